/*
 * Fetches the list of consulting models from the server and shows them in a RecyclerView. A tapped
 * model opens the screen that matches its optionType. initData must call setRecy before getData,
 * because the response callback appends to the list and adapter that setRecy creates. The list,
 * the adapter and the server response all work through one shared ArrayList, so appending to it
 * and calling notifyDataSetChanged is all it takes to show new rows.
 */
package com.valvitor.yingquxue.activity.consulting

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvitor.yingquxue.OkBean.ConsultingModleBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.adapter.ConsultingModleAdapter
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import kotlinx.android.synthetic.main.activity_consulting_modle.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ConsultingModleActivity : SimpleActivity() {
    /**
     * The adapter receives this same list instance, so notifyList fills it in place rather than
     * replacing it.
     */
    lateinit var list: ArrayList<ConsultingModleBean.ResultBean>
    lateinit var consultingModleAdapter: ConsultingModleAdapter
    override fun initData() {
        setRecy()
        // The layout has a confirm button that ConsultingOptionsActivity also uses; this screen
        // only navigates by tapping rows, so the button is hidden.
        findViewById<TextView>(R.id.btn_ok).visibility = View.GONE
        getData()
        tittle.findViewById<TextView>(R.id.tool_title).setText("名师咨询")
        tittle.findViewById<ImageButton>(R.id.finish).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    private fun setRecy() {
        // The list is created before the adapter because the adapter keeps a reference to this
        // exact instance.
        list = ArrayList<ConsultingModleBean.ResultBean>()
        consultingModleAdapter = ConsultingModleAdapter(list, this)
        recy_consultingmodle.layoutManager = LinearLayoutManager(this)
        recy_consultingmodle.adapter = consultingModleAdapter
        consultingModleAdapter.setOnItemListener(object : ConsultingModleAdapter.OnItemListener {

            override fun onClick(v: ConsultingModleBean.ResultBean?) {
                Log.e("xxx", v?.id.toString())
                // When v is null or its optionType matches none of the four strings, no branch
                // runs and the tap does nothing. The v!! inside each branch only runs after
                // v?.optionType has matched a string, so v is non-null there.
                when (v?.optionType) {
                    "subjectOptionList" -> {
                        // The subjectOptionList and multiplyOptionList types both open
                        // ConsultHomeActivity with only the model id.
                        startActivity(
                            Intent(
                                this@ConsultingModleActivity,
                                ConsultHomeActivity::class.java
                            ).putExtra("id", v!!.id)
                        )
                    }
                    "multiplyOptionList" -> {
                        startActivity(
                            Intent(
                                this@ConsultingModleActivity,
                                ConsultHomeActivity::class.java
                            ).putExtra("id", v!!.id)
                        )
                    }
                    "provinceList" -> {
                        // ConsultingOptionsActivity reads "id" as the modelId for its request and
                        // uses "title" as its toolbar text and to choose its mode.
                        startActivity(
                            Intent(
                                this@ConsultingModleActivity,
                                ConsultingOptionsActivity::class.java
                            ).putExtra("id", v!!.id).putExtra("title", v.title)
                        )
                    }
                    "imgList" -> {
                        startActivity(
                            Intent(
                                this@ConsultingModleActivity,
                                ZhuangxiangActivity::class.java
                            ).putExtra("id", v!!.id).putExtra("title", v.title)
                        )
                    }
                }


            }

        })
    }

    fun getData() {
        val MEDIA_TYPE = "application/json".toMediaTypeOrNull()
        // The body is getBaseJson() sent unchanged, with no model-specific fields.
        val baseJson = getBaseJson()
        OkHttpUtils.postString().url("http://www.backend.example/api/app/consultingModelList").mediaType(MEDIA_TYPE)
            .content(baseJson.toString()).build()
            .execute(ResultModelCallback(
                this,
                object : ResponseCallBack<ConsultingModleBean>() {
                    override fun onError(fmessage: String?) {
                        // Only this exact server message closes the screen and opens password
                        // login. Every other error is silently ignored, and the list stays empty.
                        if (fmessage == "您的账号在别处登录，请重新登录") {
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onResponse(response: ConsultingModleBean) {
                        notifyList(response.result)
                    }


                }))
    }


    /**
     * Appends to the list and does not clear it first. getData runs once from initData, so the
     * list holds a single response.
     */
    private fun notifyList(list1: List<ConsultingModleBean.ResultBean>) {
        list.addAll(list1)
        consultingModleAdapter.notifyDataSetChanged()

    }

    override fun createLayoutID(): Int = R.layout.activity_consulting_modle
    override fun choseeClor(): Int = R.color.white

}
