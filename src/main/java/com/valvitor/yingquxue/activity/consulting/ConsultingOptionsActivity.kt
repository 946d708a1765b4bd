/*
 * Loads the options of one consulting model, using the "id" Intent extra as modelId. It keeps
 * intList in parallel with list, where index i holds the option id chosen for row i. The screen's
 * title picks one of two modes. When the title is "选科辅导", tapping an option saves it into a
 * most-recent-first history, stored as JSON through SpUtils, and then opens ConsultHomeActivity
 * straight away. For any other title, a tap only records the choice, and the confirm button later
 * sends every row's choice to ConsultListActivity.
 */
package com.valvitor.yingquxue.activity.consulting

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvitor.yingquxue.OkBean.CoustingOptionsBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.chat.ConsultListActivity
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.adapter.OpintsChooseAdapter
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import com.valvitor.yingquxue.units.SpUtils
import kotlinx.android.synthetic.main.activity_consulting_modle.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ConsultingOptionsActivity : SimpleActivity() {
    /**
     * Rows from the server. Row i lines up with intList[i].
     */
    lateinit var list: ArrayList<CoustingOptionsBean.ResultBean>
    lateinit var opintsChooseAdapter: OpintsChooseAdapter
    lateinit var optionListBean: CoustingOptionsBean.ResultBean.OptionListBean
    /**
     * Holds the chosen option id for each row, with 0 meaning nothing chosen yet. onResponse sizes
     * it to the row count, so set(position, ...) in the tap handler has a slot to write into.
     */
    lateinit var intList: ArrayList<Int>
    /**
     * Starts empty in setrecy and is replaced by the parsed stored JSON once HISTORY_FLGH is true.
     */
    lateinit var historyList: ArrayList<CoustingOptionsBean.ResultBean.OptionListBean>

    /**
     * Records whether HISTORY_DATA has been written at least once, so the first save can skip
     * parsing.
     */
    private val HISTORY_FLGH = "province_history_flgh"
    val HISTORY_DATA = "province_history_data"
    var title = ""
    override fun initData() {
        intList = ArrayList()
        title = intent.getStringExtra("title")
        findViewById<TextView>(R.id.tool_title).text = title
        // In this mode a tap navigates immediately, so the confirm button is not needed.
        if ("选科辅导" == title) {
            findViewById<TextView>(R.id.btn_ok).visibility = View.GONE
        }
        setrecy()
        getData()
        tittle.findViewById<ImageButton>(R.id.finish).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

    }

    private fun setrecy() {
        list = ArrayList<CoustingOptionsBean.ResultBean>()
        historyList = ArrayList<CoustingOptionsBean.ResultBean.OptionListBean>()
        opintsChooseAdapter = OpintsChooseAdapter(list, this)
        recy_consultingmodle.layoutManager = LinearLayoutManager(this)
        recy_consultingmodle.adapter = opintsChooseAdapter
        opintsChooseAdapter.setOnItemListener(object : OpintsChooseAdapter.OnItemListener {
            override fun onClick(position: Int, bean: CoustingOptionsBean.ResultBean.OptionListBean) {
                // Overwrites any earlier choice for the same row.
                intList.set(position, bean.id)
                if ("选科辅导" == title) {
                    val history_flgh = SpUtils.getBoolean(this@ConsultingOptionsActivity, HISTORY_FLGH)
                    val history_data = SpUtils.getString(this@ConsultingOptionsActivity, HISTORY_DATA)
                    if (history_flgh) {
                        val type = object : TypeToken<ArrayList<CoustingOptionsBean.ResultBean.OptionListBean>>() {}.type
                        historyList = Gson().fromJson(history_data, type)
                        // Move the chosen option to the front of the history, or prepend it if it is new
                        for (i in 0..historyList.size - 1) {
                            if (bean.id == historyList[i].id) {
                                historyList.removeAt(i)
                                historyList.add(0, bean)
                                break
                            } else if (i == historyList.size - 1) {
                                historyList.add(0, bean)
                            }
                        }
                        SpUtils.putString(this@ConsultingOptionsActivity, HISTORY_DATA, Gson().toJson(historyList))
                    } else {
                        // This is the first save, so the history holds only this option.
                        historyList.add(bean)
                        SpUtils.putBoolean(this@ConsultingOptionsActivity, HISTORY_FLGH, true)
                        SpUtils.putString(this@ConsultingOptionsActivity, HISTORY_DATA, Gson().toJson(historyList))
                    }
                    val intent = Intent(this@ConsultingOptionsActivity, ConsultHomeActivity::class.java)
                    intent.putExtra("title", title)
                    // Passes every row's current choice, with 0 for rows left unchosen.
                    intent.putExtra("list", intList)
                    // Forwards the model id this screen was opened with, or 0 when that extra is
                    // absent.
                    intent.putExtra("id", this@ConsultingOptionsActivity.intent.getIntExtra("id", 0))
                    Log.e("xxx",bean.id.toString())
                    intent.putExtra("otherParam",bean.id)
                    intent.putExtra("province", bean.title)

                    startActivity(intent)
                }
            }

        })


        // The button is visible only outside the "选科辅导" mode, and it sends the title plus all
        // per-row choices.
        btn_ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@ConsultingOptionsActivity, ConsultListActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("list", intList)
                startActivity(intent)

            }
        })


    }

    override fun onRestart() {
        super.onRestart()
        // Rebinds the rows when the user comes back from a launched screen. The data itself is not
        // fetched again.
        opintsChooseAdapter.notifyDataSetChanged()
    }

    private fun getData() {
        val MEDIA_TYPE = "application/json".toMediaTypeOrNull()
        val baseJson = getBaseJson()
        // Defaults to 0 when the launching Intent has no "id".
        baseJson.put("modelId", intent.getIntExtra("id", 0))
        OkHttpUtils.postString().url("http://www.backend.example/api/app/consultingModelOptions").mediaType(MEDIA_TYPE)
            .content(baseJson.toString()).build()
            .execute(ResultModelCallback(
                this,
                object : ResponseCallBack<CoustingOptionsBean>() {
                    override fun onError(fmessage: String?) {
                        // Only this exact message triggers the close-and-login path; any other
                        // error leaves the screen empty.
                        if (fmessage == "您的账号在别处登录，请重新登录") {
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onResponse(response: CoustingOptionsBean) {
                        // Resets intList to one 0 per returned row before the rows are added. For
                        // example, 3 rows give [0,0,0].
                        intList.clear()
                        for (bean in response.result) {
                            intList.add(0)
                        }
                        // Appends rather than replaces. getData runs once from initData, so the
                        // list starts empty.
                        list.addAll(response.result)
                        opintsChooseAdapter.notifyDataSetChanged()
                    }
                }))
    }


    override fun createLayoutID(): Int = R.layout.activity_consulting_modle
    override fun choseeClor(): Int = R.color.white

}
