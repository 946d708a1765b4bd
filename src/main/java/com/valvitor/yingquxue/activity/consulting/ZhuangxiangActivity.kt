/*
 * Shows a titled list of options fetched for one model. initData sets the title from the intent,
 * binds an adapter to the shared list, then posts a JSON request with the model id. The response
 * callback adds to that same list and refreshes the adapter. The back button closes the screen,
 * and a logged-in-elsewhere error leads to the login screen.
 */
package com.valvitor.yingquxue.activity.consulting

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvitor.yingquxue.OkBean.CoustingOptionsBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.adapter.ZhuangxiangAdapter
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import kotlinx.android.synthetic.main.activity_consulting_modle.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ZhuangxiangActivity :SimpleActivity() {
    /**
     * The adapter holds this same list instance, so items added by the response callback show once
     * the adapter is notified.
     */
    lateinit var list: ArrayList<CoustingOptionsBean.ResultBean.OptionListBean>
    lateinit var ZhuangxiangAdapter:ZhuangxiangAdapter
    override fun createLayoutID(): Int {
        return R.layout.activity_consulting_modle
    }

    override fun choseeClor(): Int {
        return R.color.white
    }

    override fun initData() {
        list = ArrayList()
        val title=intent.getStringExtra("title")
        tool_title.text=title
        // setRecy must run before getData, because the callback calls notifyDataSetChanged on the
        // lateinit adapter and would throw if it were still unset.
        setRecy()
        getData()
        tittle.findViewById<ImageButton>(R.id.finish).setOnClickListener {
            finish()
        }
    }
    private fun setRecy() {
        // The confirm button in this shared layout is not used on this screen.
        btn_ok.visibility = View.GONE
        ZhuangxiangAdapter= ZhuangxiangAdapter(list, this)
        recy_consultingmodle.layoutManager = LinearLayoutManager(this)
        recy_consultingmodle.adapter = ZhuangxiangAdapter
    }
    private fun getData() {
        val MEDIA_TYPE_MARKDOWN = "application/json".toMediaTypeOrNull()
        val baseJson = getBaseJson()
        // With no "id" extra, modelId is sent as 0.
        baseJson.put("modelId", intent.getIntExtra("id", 0))
        OkHttpUtils.postString().url("http://api.example/yzy/app/consultingModelOptions").mediaType(MEDIA_TYPE_MARKDOWN)
                .content(baseJson.toString())
                .build()
                .execute(ResultModelCallback(this, object :ResponseCallBack<CoustingOptionsBean>(){
                    override fun onError(e: String?) {
                        // Account logged in elsewhere: go back to the login screen
                        if (e=="您的账号在别处登录，请重新登录"){
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onResponse(response: CoustingOptionsBean) {
                        // Only the first result's options are used, and an empty result list
                        // adds nothing. Items are appended, not replaced.
                        if (response.result.isNotEmpty()) list.addAll(response.result[0].optionList)
                        // Runs even when nothing was added, which just redraws the current rows.
                        ZhuangxiangAdapter.notifyDataSetChanged()
                    }
                }))
    }
}
