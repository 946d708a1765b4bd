/*
 * Shows the user's live playback history in a RecyclerView. initData attaches an AliveListAdapter
 * over aliveLists, wires the close button and requests the list from the server. The reply fills
 * aliveLists and refreshes the adapter when the status is 200 and the result is non-empty; in
 * every other reply the list is hidden and the linear_modle view is shown instead. A re-login
 * error closes this screen and opens the password login.
 */
package com.valvitor.yingquxue.activity.vip

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valvitor.yingquxue.MyApp.MyApp
import com.valvitor.yingquxue.OkBean.AliveListBean
import com.valvitor.yingquxue.OkBean.ZiyuanBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.adapter.AliveListAdapter
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import com.valvitor.yingquxue.units.SharedPreferenceUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import org.json.JSONObject

class VipPlyaBackActivity :SimpleActivity(){
    override fun choseeClor(): Int {
        return R.color.white
    }

    override fun createLayoutID(): Int {
        return R.layout.activity_vip_plya_back
    }
    /**
     * Holds the rows the adapter renders; only the response callback changes it, always followed
     * by notifyDataSetChanged when rows are added.
     */
    var aliveLists =ArrayList<ZiyuanBean.ResultBean>()
    lateinit var aliveListAdapter:AliveListAdapter
    override fun initData() {
        aliveListAdapter= AliveListAdapter(aliveLists,this,1)
        findViewById<RecyclerView>(R.id.recy_intera).layoutManager=
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recy_intera).adapter=aliveListAdapter
        // Called after the adapter is set, so the callback's notifyDataSetChanged reaches an
        // attached adapter.
        getHistoryList()
        findViewById<ImageView>(R.id.finish).setOnClickListener(View.OnClickListener {
            finish()
        })

    }

    //回看历史
    private fun getHistoryList() {
        val mediaType = "application/json".toMediaTypeOrNull()
        var json=JSONObject()
        json.put("app_user_id",SharedPreferenceUtils.getUserid())
        json.put("token",SharedPreferenceUtils.getToken())
        json.put("version", MyApp.version)
        json.put("device","Android")
        OkHttpUtils.postString()//如果传入的是json
            .url("https://www.app-backend.example/yzy/app/livePlaybackCourseList")
            .mediaType(mediaType)
            .content(json.toString())
            .build()
            .execute(ResultModelCallback(this,object : ResponseCallBack<AliveListBean>(){
                override fun onResponse(response: AliveListBean) {
                    // Old rows are cleared on every reply, before status or size are checked.
                    aliveLists.clear()
                    // Three outcomes: status 200 with rows shows the list; 200 with zero rows, or
                    // any other status, shows the placeholder view instead.
                    if (response.status==200){
                        if (response.result.size>0){
                            findViewById<RecyclerView>(R.id.recy_intera).visibility=View.VISIBLE
                            findViewById<LinearLayout>(R.id.linear_modle).visibility=View.GONE
                            aliveLists.addAll(response.result)
                            aliveListAdapter.notifyDataSetChanged()
                        }else{
                            findViewById<RecyclerView>(R.id.recy_intera).visibility=View.GONE
                            findViewById<LinearLayout>(R.id.linear_modle).visibility=View.VISIBLE
                        }

                    }else{
                        findViewById<RecyclerView>(R.id.recy_intera).visibility=View.GONE
                        findViewById<LinearLayout>(R.id.linear_modle).visibility=View.VISIBLE
                    }
                }

                // Only the exact re-login message acts; other errors leave both views as they were
                // set in the layout.
                override fun onError(e: String?) {
                    if (e=="您的账号在别处登录，请重新登录"){
                        finish()
                        startActivity(PwdLoginActivity::class.java)
                    }
                }
            }))
    }
}
