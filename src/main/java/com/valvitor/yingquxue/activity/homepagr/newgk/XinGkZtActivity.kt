/*
 * Shows a three-column grid of subjects loaded from the server and opens a question screen for the
 * tapped subject. initData sets the title, builds the adapter over an empty courseList, then posts
 * the filter request. The response callback appends to that same list and refreshes the adapter,
 * so setRecy must run before getData. Taps on "语文" or "英语" go to ZujuanActivity, or to login when
 * signed out. Any other subject opens CelectBookActivity with its id.
 */
package com.valvitor.yingquxue.activity.homepagr.newgk

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valvitor.yingquxue.OkBean.KnowPointerBean
import com.valvitor.yingquxue.OkBean.NewGkSubjectBean
import com.valvitor.yingquxue.OkBean.NewGkSubjectBean.ResultBean.SubjectBean.HeightSchoolBean.DetailBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.activity.tiku.CelectBookActivity
import com.valvitor.yingquxue.activity.tiku.ZujuanActivity
import com.valvitor.yingquxue.adapter.XinGkZtAdapter
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import com.valvitor.yingquxue.units.SharedPreferenceUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.json.JSONObject

class XinGkZtActivity :SimpleActivity(){
    lateinit var ztAdapte: XinGkZtAdapter
    var listBeans = ArrayList<KnowPointerBean.ResultBean.ListBeanXX.ListBeanX>()
    /**
     * The adapter keeps this same list instance, so rows added later show up once
     * notifyDataSetChanged is called.
     */
    lateinit var courseList: ArrayList<DetailBean>
    override fun choseeClor(): Int {
        return R.color.white
    }
    override fun createLayoutID(): Int {
        return R.layout.activity_xingkzt
    }

    override fun initData() {

        findViewById<View>(R.id.tittle).findViewById<TextView>(R.id.tool_title).text = "我要做题"

        // Must come before getData, because the response writes into courseList and ztAdapte,
        // which are lateinit.
        setRecy()

        getData()
    }

    private fun setRecy() {
        courseList = ArrayList<DetailBean>()
        ztAdapte = XinGkZtAdapter(courseList, this)
        findViewById<RecyclerView>(R.id.rv_xinzt).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_xinzt).adapter = ztAdapte

        ztAdapte.setOnItemListener(object : XinGkZtAdapter.OnItemListener {
            override fun onClick(position: Int, itemData: DetailBean?) {

                // The item is asserted non-null here, so a null item throws instead of being
                // skipped.
                if ("语文" == itemData!!.name || "英语" == itemData.name) {
                   val bundle = Bundle()
                    bundle.putString("type", itemData!!.name)
                    bundle.putSerializable("list",listBeans)
                    // The id is also asserted non-null, so a subject without an id throws before
                    // any screen opens.
                    bundle.putInt("id", itemData.id!!)
                    bundle.putBoolean("isInfo",true)
                    // The bundle is built even when signed out, but the login screen is started
                    // without it.
                    if (SharedPreferenceUtils.getisLogin())startActivity(ZujuanActivity::class.java,bundle)
                    else startActivity(PwdLoginActivity::class.java)
                } else {
                    startActivity(Intent(this@XinGkZtActivity, CelectBookActivity::class.java).putExtra("id",itemData!!.id).putExtra("isInfo",true))
                }
            }
        })
        findViewById<View>(R.id.tittle).findViewById<ImageButton>(R.id.finish).setOnClickListener { finish() }

        }
    private fun getData() {

        val WEB_SITE = "application/json"; //请求写入类型
        val mediaType = WEB_SITE.toMediaTypeOrNull();
        val jsonObject: JSONObject = getBaseJson()
        // The value is put as a string holding serialized JSON, so the body carries the text
        // ["subject"] rather than a nested array.
        jsonObject.put("items", Gson().toJson(arrayOf("subject")))
        jsonObject.put("weight", "1")
        Log.i("xxx", jsonObject.toString())
        com.valvitor.yingquxue.okhttp.OkHttpUtils.postString()
                .url("https://www.eduserver.example/yzy/app/filterItem")
                .mediaType(mediaType).content(jsonObject.toString())
                .build()
                .execute(ResultModelCallback(this, object : ResponseCallBack<NewGkSubjectBean>() {
                    override fun onError(e: String?) {
                        // Only this exact server message triggers the logout path; any other error
                        // is ignored and the grid stays empty.
                        if (e == "您的账号在别处登录，请重新登录") {
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }
                    }
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(ztBean: NewGkSubjectBean) {
                        Log.i("xxx",Gson().toJson(ztBean))
                        // A null result leaves the list empty without any message.
                        if (ztBean.result!=null){
                            var listGk = ztBean.result.subject

                            // Rows are added only when the school level's name equals "高中". addAll
                            // appends, so a second load would duplicate rows, but getData runs
                            // once from initData.
                            if ("高中"==listGk.heightSchool.name){
                                courseList.addAll(ztBean.result.subject.heightSchool.detail)
                                ztAdapte.notifyDataSetChanged()
                            }
                        }
                    }
                }))}
}
