/*
 * Lists the user's past precise-check records and opens the details screen for a tapped one.
 * initData attaches the adapter to the empty recordList before getData sends the request, so the
 * reply only has to refill that list and notify the adapter. A tapped record is passed as the
 * "record" extra, which sends PreciseDetailsActivity down its history branch.
 */
package com.valvitor.yingquxue.activity.homepagr.precise

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.valvitor.yingquxue.OkBean.AccgRecordBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.adapter.PreciseRecordAdapter
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_preciserecord.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull

class PreciseRecordActivity:SimpleActivity() {
    override fun choseeClor(): Int {
        return R.color.white
    }

    override fun createLayoutID(): Int {
        return R.layout.activity_preciserecord
    }
    /**
     * The adapter holds this same list instance, so it is refilled in place rather than
     * reassigned.
     */
    var recordList= arrayListOf<AccgRecordBean.ResultBean>()
    lateinit var preciseRecordAdapter: PreciseRecordAdapter

    override fun initData() {
        tittle.findViewById<TextView>(R.id.tool_title).setText(R.string.record)
        preciseRecordAdapter= PreciseRecordAdapter(recordList,this)
        rv_record.layoutManager= LinearLayoutManager(this)
        rv_record.adapter=preciseRecordAdapter
        getData()
        tittle.findViewById<ImageView>(R.id.finish).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        preciseRecordAdapter.OnsetOnClickListener(object : PreciseRecordAdapter.setOnClickListener{
            override fun setOnClickListener(bean: AccgRecordBean.ResultBean) {
                startActivity(Intent(this@PreciseRecordActivity,PreciseDetailsActivity::class.java)
                    .putExtra("record",bean as Serializable))
            }
        })
    }

    /**
     * The request body is only the base JSON, with no paging or filter fields.
     */
    private fun getData(){
        val mediaType = "application/json".toMediaTypeOrNull()
        val jsobj = getBaseJson()
        OkHttpUtils.postString()
            .url("https://api.appserver.example/yzy/app/accgRecord")
            .mediaType(mediaType)
            .content(jsobj.toString())
            .build()
            .execute(ResultModelCallback(this,object : ResponseCallBack<AccgRecordBean>() {
                @SuppressLint("SetTextI18n")
                override fun onResponse(response: AccgRecordBean) {
                    // On status 200 the list contents are replaced and the adapter redrawn; any
                    // other status leaves the list as it was, which is empty on first load.
                    if (response.status==200){
                        recordList.clear()
                        recordList.addAll(response.result)
                        preciseRecordAdapter.notifyDataSetChanged()
                    }
                }

                // Only the "logged in elsewhere" message is handled, by closing this screen and
                // opening password login; other errors leave the screen as it is.
                override fun onError(string: String?) {
                    if ("您的账号在别处登录，请重新登录" == string){
                        finish()
                        startActivity(PwdLoginActivity::class.java)
                    }
                }
            }))
    }
}
