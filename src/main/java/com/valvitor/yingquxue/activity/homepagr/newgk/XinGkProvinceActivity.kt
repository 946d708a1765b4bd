/*
 * Shows a province picker with two parts: a three-column grid of up to three recent picks, and a
 * full list fetched from the server. Tapping an entry in either part opens XinGkKtActivity for
 * that province. Recent picks are kept in shared preferences as a JSON list under HISTORY_DATA,
 * and HISTORY_FLGH controls whether they are read. setRecy must run before getData and onRestart,
 * because both use its adapters.
 */
package com.valvitor.yingquxue.activity.homepagr.newgk

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvitor.yingquxue.OkBean.NewGkProvinceBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.adapter.XinGkProvinceAdapter
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import com.valvitor.yingquxue.units.SpUtils

import java.lang.reflect.Type

import kotlinx.android.synthetic.main.activity_province.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull

class XinGkProvinceActivity : SimpleActivity() {
    /**
     * Passed on unchanged as indexListTypeId to every XinGkKtActivity this screen opens.
     */
    var indexid : String = ""
    /**
     * Backs the history grid. It can hold more than three entries in memory, but only three come
     * back from storage.
     */
    lateinit var newhistoryList: ArrayList<NewGkProvinceBean.ResultBean.ProvinceBean>
    lateinit var historyList: ArrayList<NewGkProvinceBean.ResultBean.ProvinceBean>
    lateinit var courseList: ArrayList<NewGkProvinceBean.ResultBean.ProvinceBean>
    val HISTORY_FLGH = "province_gk_history_flgh"
    val HISTORY_DATA = "province_gk_history_data"
    lateinit var ztAdapte1: XinGkProvinceAdapter
    lateinit var ztAdapte2: XinGkProvinceAdapter
    override fun initData() {
        tittle.findViewById<TextView>(R.id.tool_title).setText("我要看题")

        // If the extra is missing, this becomes the text "null", because Kotlin's toString on a
        // null reference returns that.
        indexid=intent?.getStringExtra("indexid").toString()
        setRecy()
        getData()
    }

    private fun setRecy() {
        courseList= ArrayList()
        historyList= ArrayList()
        newhistoryList= ArrayList()
        // Runs before the adapters are built, so the grid starts with the saved history.
        getHistoryData()
        ztAdapte1 = XinGkProvinceAdapter(newhistoryList, this,0)
        rv_xinkt_hs.layoutManager = GridLayoutManager(this, 3)
        rv_xinkt_hs.adapter = ztAdapte1
        ztAdapte1.setOnItemListener(object : XinGkProvinceAdapter.OnItemListener{
            override fun onClick(position: Int, bean: NewGkProvinceBean.ResultBean.ProvinceBean) {
                // Moves the tapped entry to the front. For example, tapping C in [A,B,C] gives
                // [C,A,B], which is then saved.
                newhistoryList.removeAt(position)
                newhistoryList.add(0,bean)
                SpUtils.putString(this@XinGkProvinceActivity,HISTORY_DATA,Gson().toJson(newhistoryList))
                startActivity(Intent(this@XinGkProvinceActivity,XinGkKtActivity::class.java).putExtra("indexListTypeId",indexid).putExtra("province",bean.id.toString()))
            }
        })
         ztAdapte2 = XinGkProvinceAdapter(courseList, this,1)
        rv_xinkt.layoutManager = LinearLayoutManager(this)
        rv_xinkt.adapter = ztAdapte2
        ztAdapte2.setOnItemListener(object : XinGkProvinceAdapter.OnItemListener{
            override fun onClick(position: Int, bean: NewGkProvinceBean.ResultBean.ProvinceBean) {
                // The very first pick also turns on the flag that lets getHistoryData load and
                // show the history.
                if (newhistoryList.size==0){
                    newhistoryList.add(bean)
                    SpUtils.putBoolean(this@XinGkProvinceActivity,HISTORY_FLGH,true)
                }
                // Move the clicked province to the front of the history, adding it if it is not there yet
                for (i in 0..newhistoryList.size-1) {
                    if (bean.id == newhistoryList[i].id) {
                        newhistoryList.removeAt(i)
                        newhistoryList.add(0,bean)
                        break
                    }
                    // The loop range is fixed when the loop starts, so inserting at the last index
                    // ends the loop. For example, picking C with [A,B] gives [C,A,B], while
                    // picking B gives [B,A]. Right after the first-pick branch, i=0 matches the
                    // bean just added and leaves it alone.
                    if (i==newhistoryList.size-1){
                        newhistoryList.add(0,bean)
                    }
                }
                // Stores the whole list without trimming it; the three-item cap is applied only
                // when the list is read back.
                SpUtils.putString(this@XinGkProvinceActivity,HISTORY_DATA,Gson().toJson(newhistoryList))

                startActivity(Intent(this@XinGkProvinceActivity,XinGkKtActivity::class.java).putExtra("indexListTypeId",indexid).putExtra("province",bean.id.toString()))
            }
        })
        tittle.findViewById<ImageButton>(R.id.finish).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun createLayoutID(): Int {
        return R.layout.activity_province    }

    override fun choseeClor(): Int {
        return R.color.white
    }

    override fun onRestart() {
        super.onRestart()
        // Refills the shared list in place so both adapters can be refreshed, showing the latest
        // pick first after returning.
        getHistoryData()
        ztAdapte1.notifyDataSetChanged()
        ztAdapte2.notifyDataSetChanged()
    }
    private fun getData() {
        val JSON = "application/json".toMediaTypeOrNull()
        var json = getBaseJson()
        var str=Array(1,{"province"})
        // The items field holds the one-element array as JSON text, ["province"], not as a nested
        // array.
        json.put("items", Gson().toJson(str))
        json.put("newNemtArea", "1")
        OkHttpUtils.postString()
                .url("https://www.service.example/yzy/app/filterItem")
                .mediaType(JSON)
                .content(json.toString())
                .build()
                .execute(ResultModelCallback(this, object : ResponseCallBack<NewGkProvinceBean>() {
                    override fun onError(e: String?) {
                        // Only this exact message, which says the account was signed in elsewhere,
                        // closes the screen and opens password login. Other errors are ignored
                        // here.
                        if (e == "您的账号在别处登录，请重新登录") {
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }
                    }
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(response: NewGkProvinceBean) {
                        // Appends without clearing the list first.
                        courseList.addAll(response.result.province)
                        ztAdapte2.notifyDataSetChanged()
                    }

                }))
    }
    fun getHistoryData() {
        // Without the flag, nothing is read and the history container keeps whatever visibility
        // the layout gives it.
        if (SpUtils.getBoolean(this@XinGkProvinceActivity,HISTORY_FLGH)) {
            rv_xinkt_ll.visibility = View.VISIBLE
            var type: Type = object : TypeToken<ArrayList<NewGkProvinceBean.ResultBean.ProvinceBean>>() {}.type
            historyList= Gson().fromJson(SpUtils.getString(this@XinGkProvinceActivity,HISTORY_DATA),type)
            newhistoryList.clear()
            // Copies at most the first three saved entries. For example, five saved entries give
            // the first three, and two give both.
            if (historyList.size <= 3) {
                for (i in 0..historyList.size - 1) {
                    newhistoryList.add(historyList.get(i))
                }
            } else {
                for (i in 0..2) {
                    newhistoryList.add(historyList.get(i))
                }
            }
        }
    }

}
