/*
 * Lets a user enter an exchange code and submit it. initData wires the submit and close buttons
 * and sets the toolbar title. submit adds the entered text as "keyword" to the base JSON and posts
 * it to a conversion endpoint. It then parses the reply into ResultStringBean and switches to the
 * UI thread to toast either result or hint.
 */
package com.valvitor.yingquxue.activity

import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.valvitor.yingquxue.OkBean.ResultStringBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.base.activity.SimpleActivity

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import org.json.JSONObject

class ExchangeCodeActivity : SimpleActivity() {
    private val instance: ExchangeCodeActivity by lazy { this }
    override fun choseeClor(): Int {
        return R.color.white
    }
    override fun createLayoutID(): Int {
        return R.layout.activity_exchange_code
    }
    /**
     * Built once when the activity is constructed and reused by every submit, so each press
     * overwrites the same keyword key.
     */
    var json: JSONObject = getBaseJson()
    val mediaType = "application/json".toMediaTypeOrNull()
    override fun initData() {
        val bt_actexchange = findViewById<Button>(R.id.bt_actexchange)
        bt_actexchange.setOnClickListener {
            submit()
        }
        val finish = findViewById<ImageButton>(R.id.finish)
        finish.setOnClickListener{
            finish()
        }
        findViewById<TextView>(R.id.tool_title).setText(resources.getText(R.string.vipexchange))
    }

    // Sends the entered code off the main thread and shows the server's answer as a toast
    private fun submit() {
        Thread {
            kotlin.run {
                try {
                    json.put("keyword",findViewById<EditText>(R.id.ed_actexchange).text)
                    val client = com.valvitor.yingquxue.httpUnits.HttpManager.getInstance().client()
                    val request = Request.Builder().url("https://www.service.example/yzy/app/conversionWord")
                        .post(RequestBody.create(mediaType, json.toString()))
                        .build()
                    val response = client.newCall(request).execute()
                    // Stored in the field so the runOnUiThread block below can read the parsed
                    // reply.
                    bean = Gson().fromJson(response.body?.string(), ResultStringBean::class.java)
                    Log.e("xxx","bean "+bean.toString())
                    runOnUiThread {
                        // Only status 200 counts as success; every other value shows hint.
                        if (bean.status ==200){
                            Log.e("xxx","200 "+bean.result)
                            Toast.makeText(this,bean.result.toString(),Toast.LENGTH_SHORT).show()
                        }else{
                            Log.e("xxx","539 "+bean.hint)
                            Toast.makeText(this,bean.hint.toString(),Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }
    private lateinit var bean:ResultStringBean
}
