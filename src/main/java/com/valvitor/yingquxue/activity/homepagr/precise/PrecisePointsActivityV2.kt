/*
 * Shows a subject-tabbed list of recommended items for a chosen school grade, fetched from the
 * server, and opens the details, paper-building, favourites and history screens from it. initData
 * sends the VIP, subject-list and recommendation requests, and the subject-list response builds
 * the tabs. Adding or selecting a tab calls getAccgList, which clears and refills recommendList
 * and notifies precisePointsAdapterV2. The grade dialog and the refresh buttons change or reload
 * that list. The request handlers share gradetitle, schooltype, subjectId, detailBean and isVip,
 * and the only order they rely on is that tabs exist before any list request runs.
 */
package com.valvitor.yingquxue.activity.homepagr.precise

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.valvitor.yingquxue.OkBean.AccgInfoBean
import com.valvitor.yingquxue.OkBean.AccgListBean
import com.valvitor.yingquxue.OkBean.AllsubjectBean
import com.valvitor.yingquxue.OkBean.KnowPointerBean
import com.valvitor.yingquxue.OkBean.VipHintBean
import com.valvitor.yingquxue.OkBean.localbean.TestBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.MainActivity
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.activity.tiku.CelectBookActivity
import com.valvitor.yingquxue.activity.tiku.MyCollectionTiActivity
import com.valvitor.yingquxue.activity.tiku.ZujuanActivity
import com.valvitor.yingquxue.activity.vip.VipinfoActivity
import com.valvitor.yingquxue.adapter.PrecisePointsAdapterV2
import com.valvitor.yingquxue.adapter.RecordAdapter
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import com.valvitor.yingquxue.units.DialogUtil
import com.valvitor.yingquxue.units.PickerView
import com.valvitor.yingquxue.units.SharedPreferenceUtils
import com.valvitor.yingquxue.units.ToastUtil

import kotlinx.android.synthetic.main.activity_precisepointsv2.*
import kotlinx.android.synthetic.main.dialog_nianji.view.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import org.json.JSONException

/**
 * Every network callback runs on this activity and writes its fields, so the last response to
 * arrive decides what the list and the refresh labels show.
 */
class PrecisePointsActivityV2 : SimpleActivity() {
    /**
     * Read only in onKeyDown: "advertising" makes the back key open MainActivity before finishing.
     */
    var source: String? = null
    lateinit var baseInflater: LayoutInflater
    var TAG: String = "precisepoint"

    lateinit var bean: AllsubjectBean
    var grades: ArrayList<String> = ArrayList()
    /**
     * Holds the last grade text the picker reported; it stays null until the dialog has been
     * opened at least once.
     */
    var grade: String? = null
    var elseList: ArrayList<TestBean> = ArrayList<TestBean>()
    lateinit var recordAdapter: RecordAdapter
    var recommendList = ArrayList<AccgListBean.ResultBean.ItemListBean>()
    lateinit var precisePointsAdapterV2: PrecisePointsAdapterV2
    lateinit var detailBean: AllsubjectBean.ResultBean.DetailBean
    var highsubject = ArrayList<AllsubjectBean.ResultBean.DetailBean>()
    var middlesubject = ArrayList<AllsubjectBean.ResultBean.DetailBean>()
    var listBeans = ArrayList<KnowPointerBean.ResultBean.ListBeanXX.ListBeanX>()//语文英语组卷接口参数

    /**
     * Passed to the adapter as its first-item flag; it is a val, so it is true for the life of the
     * activity.
     */
    val isFirst = true
    /**
     * Written by the vipInfo response. Requests run in parallel, so if the list answers first it
     * is drawn with isVip still false until the next list response.
     */
    var isVip = false


    /**
     * Defaults used until the subject-list response arrives; gradetitle 12 is the same value the
     * dialog gives "高三", and schooltype 1 selects highsubject.
     */
    var subjectId = 6
    var gradetitle = 12
    var schooltype = 1//学校类型 1高中，2初中
    override fun createLayoutID() = R.layout.activity_precisepointsv2

    override fun choseeClor() = R.color.white

    /**
     * Sends three requests whose replies can arrive in any order, then sets up the two local lists
     * and the listeners.
     */
    override fun initData() {
        source = intent.getStringExtra("source")

        baseInflater = LayoutInflater.from(this)

        // The picker shows these in insertion order, and showDialog maps each text to gradetitle 7
        // to 12.
        grades.add("七年级")
        grades.add("八年级")
        grades.add("九年级")
        grades.add("高一")
        grades.add("高二")
        grades.add("高三")
        isVipInfo()
        getSubjectListAll()

        getElse()
        getRecommend()

        back.setOnClickListener { finish() }

        iv_refresh.setOnClickListener {
            getRefresh()
        }
        iv_refresh_bottom.setOnClickListener {
            getRefresh()

        }
        ll_grade.setOnClickListener {
            showDialog().show()
        }
        // Position indexes into highsubject or middlesubject, so tabs must always be built from
        // the list that matches the current schooltype, as setAllSubject and the dialog do.
        score_tab.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                var position = tab.position
                detailBean = if (schooltype == 1) {
                    highsubject[position]
                } else {
                    middlesubject[position]

                }
                subjectId = detailBean.subjectId
                getAccgList()
            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) {
            }
        })

        // Chinese and English papers go to ZujuanActivity with listBeans, but only for a logged-in
        // user; other subjects go to book selection with only the subject id.
        iv_zujuanceshi.setOnClickListener {
            if (!::detailBean.isInitialized) return@setOnClickListener
            if ("语文" == detailBean.name || "英语" == detailBean.name) {
                val bundle = Bundle()
                bundle.putString("type", detailBean.name)
                bundle.putSerializable("list", listBeans)
                bundle.putInt("id", detailBean.subjectId)
                bundle.putBoolean("isInfo", false)
                if (SharedPreferenceUtils.getisLogin()) {
                    startActivity(ZujuanActivity::class.java, bundle)
                } else
                    startActivity(PwdLoginActivity::class.java)
            } else {
                startActivity(
                    Intent(
                        this,
                        CelectBookActivity::class.java
                    ).putExtra("id", detailBean.subjectId).putExtra("isInfo", false)
                )
            }
        }
    }

    /**
     * The adapter gets the same recommendList that getAccgList and getRefresh clear and refill
     * before they call notifyDataSetChanged.
     */
    private fun getRecommend() {
        var linearLayoutManager = LinearLayoutManager(this)
        precisePointsAdapterV2 = PrecisePointsAdapterV2(isFirst, recommendList, this)
        rv_recommend.setLayoutManager(linearLayoutManager)
        rv_recommend.setAdapter(precisePointsAdapterV2)
        precisePointsAdapterV2.OnsetOnClickListener(object : PrecisePointsAdapterV2.setOnClickListener {
            override fun setOnClickListener(
                itemId: Int, isFirst: Boolean, isVip: Boolean,
                isNeedVip: Boolean
            ) {
                // The adapter's isVip argument is not used here; isNeedVip is forwarded as
                // freeRead.
                getAccgInfo(itemId, isFirst, isNeedVip)
            }
        })
    }


    /**
     * Builds two fixed rows, and clicks are routed by comparing the row title text, so these
     * titles must match the strings tested below.
     */
    private fun getElse() {

        elseList.add(TestBean(R.mipmap.myfavou, "我的收藏", ""))
        elseList.add(TestBean(R.mipmap.record, "做题记录", ""))
        recordAdapter = RecordAdapter(elseList)
        rv_else.setLayoutManager(LinearLayoutManager(this))
        rv_else.setAdapter(recordAdapter)
        recordAdapter.OnsetOnClickListener(object : RecordAdapter.setOnClickListener {
            override fun setOnClickListener(bean: TestBean) {
                if ("做题记录" == bean.title) {
                    startActivity(Intent(this@PrecisePointsActivityV2, PreciseRecordV2Activity::class.java))

                } else if ("我的收藏" == bean.title) {
                    // Exits only this click handler; the history row works without a subject.
                    if (!this@PrecisePointsActivityV2::detailBean.isInitialized) return
                    val bundle = Bundle()
                    bundle.putInt("id", detailBean.subjectId)
                    bundle.putBoolean("isInfo", false)
                    startActivity(MyCollectionTiActivity::class.java, bundle)
                }
            }
        })

    }

    /**
     * Called only on a status 200 response. It reads result[0].detail[0], so the response must
     * hold at least one group with at least one subject.
     */
    fun setAllSubject(allSubject: AllsubjectBean) {

        highsubject.clear()
        middlesubject.clear()
        bean = allSubject
        subjectId = allSubject.result[0].detail[0].subjectId
        // A group named "初中" goes to middlesubject; every other group name goes to highsubject, so
        // two senior groups would merge into one tab list.
        for (i in 0..allSubject.result.size - 1) {
            if (allSubject.result[i].name.equals("初中")) {
                middlesubject.addAll(allSubject.result[i].detail)
            } else {
                highsubject.addAll(allSubject.result[i].detail)
            }
        }
        val tabsubject = if (schooltype == 1) highsubject else middlesubject
        var subjectsize = tabsubject.size
        for (i in 0..subjectsize - 1) {
            // Adding the first tab selects it and runs onTabSelected. That sets detailBean and
            // subjectId from the first subject of the list matching schooltype and issues the first
            // getAccgList call, using schooltype 1 and gradetitle 12 unless they were changed before this response.
            score_tab.addTab(score_tab.newTab().setText(tabsubject[i].name))
        }
        // detailBean is lateinit. The 组卷测试 button and "我的收藏" read it, so they do nothing until
        // this response has arrived.
        if (tabsubject.isNotEmpty()) detailBean = tabsubject[0]
    }

    /**
     * Builds a fresh dialog on each click; the picker listener writes the activity field grade, so
     * a choice seen in an earlier dialog is kept if the next one is cancelled.
     */
    fun showDialog(): Dialog {
        var view = baseInflater.inflate(R.layout.dialog_nianji, null)
        var dialog = DialogUtil.showDialogCenter(this, view, 300)
        view.picker_view.setData(grades)
        view.picker_view.setOnSelectListener(object : PickerView.onSelectListener {
            override fun onSelect(text: String) {
                // The picker reports the grade it shows when the listener is set, and again after
                // each drag, so confirming takes the grade shown.
                this@PrecisePointsActivityV2.grade = text
            }
        })
        view.dialog_left_btn.setOnClickListener {
            dialog.dismiss()

        }
        view.dialog_right_btn.setOnClickListener {
            // With grade still null, the label, gradetitle and schooltype keep their values and
            // the tabs are rebuilt for the current school type.
            if (grade != null) {
                tv_name.setText(grade)

                // Example: "八年级" gives gradetitle 8 and schooltype 2, the rebuild below uses
                // middlesubject, and its first tab's subjectId is sent with grade 8. Any text not
                // listed, such as "高三", falls to grade 12, senior.
                when {
                    "七年级" == grade -> {
                        gradetitle = 7
                        schooltype = 2

                    }
                    "八年级" == grade -> {
                        gradetitle = 8
                        schooltype = 2
                    }
                    "九年级" == grade -> {
                        gradetitle = 9
                        schooltype = 2
                    }
                    "高一" == grade -> {
                        gradetitle = 10
                        schooltype = 1
                    }
                    "高二" == grade -> {
                        gradetitle = 11
                        schooltype = 1
                    }
                    else -> {
                        gradetitle = 12
                        schooltype = 1
                    }
                }

            }
            // After removeAllTabs the first tab added is selected again, so onTabSelected resets
            // detailBean and subjectId and getAccgList runs with the new grade.
            score_tab.removeAllTabs()
            if (schooltype == 1) {
                for (i in 0..highsubject.size - 1) {
                    score_tab.addTab(score_tab.newTab().setText(highsubject[i].name))
                }
            } else {
                for (i in 0..middlesubject.size - 1) {
                    score_tab.addTab(score_tab.newTab().setText(middlesubject[i].name))
                }

            }
            dialog.dismiss()


        }
        return dialog
    }

    /**
     * Only status 200 builds the tabs; other statuses and errors leave score_tab empty and no list
     * request is made.
     */
    private fun getSubjectListAll() {
        val MEDIA_TYPE_MARKDOWN = "application/json".toMediaTypeOrNull()
        var baseJson = getBaseJson()

        OkHttpUtils.postString().url("https://www.app-host.example/yzy/app/getSubjectListAll").mediaType(MEDIA_TYPE_MARKDOWN)
            .content(baseJson.toString())
            .build()
            .execute(ResultModelCallback(this, object : ResponseCallBack<AllsubjectBean>() {
                // Only this exact session message is handled, by closing this screen and opening
                // password login; other errors are ignored.
                override fun onError(message: String?) {
                    when (message) {
                        "您的账号在别处登录，请重新登录" -> {
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }
                    }

                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(response: AllsubjectBean) {
                    when (response?.status) {
                        200 -> {
                            setAllSubject(response)

                        }
                    }
                }
            }))

    }

    /**
     * Unlike the other requests, this body adds app_user_id and token to getBaseJson's fields.
     */
    fun isVipInfo() {

        val MEDIA_TYPE_MARKDOWN = "application/json".toMediaTypeOrNull()
        var baseJson = getBaseJson()
        // If put throws, the exception is printed and the request is still sent with the fields
        // added so far.
        try {
            baseJson.put("app_user_id", SharedPreferenceUtils.getUserid())
            baseJson.put("token", SharedPreferenceUtils.getToken())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        OkHttpUtils.postString().url("https://www.app-host.example/yzy/app/vipInfo").mediaType(MEDIA_TYPE_MARKDOWN)
            .content(baseJson.toString())
            .build()
            .execute(
                ResultModelCallback(
                    this,
                    object : ResponseCallBack<VipHintBean?>() {
                        override fun onError(e: String) {

                        }

                        // A null response leaves isVip unchanged, false by default.
                        override fun onResponse(vipInfo: VipHintBean?) {
                            vipInfo?.let {
                                isVip = vipInfo.result.isVip

                                Log.e(TAG, "isvip " + isVip.toString())

                                Log.e(TAG, "isvip c " + vipInfo.result.toString())
                            }

                        }
                    })
            )
    }

    /**
     * Sends the current gradetitle and subjectId, so callers must update both first; onTabSelected
     * and onRestart call it.
     */
    private fun getAccgList() {
        val MEDIA_TYPE_MARKDOWN = "application/json".toMediaTypeOrNull()
        var baseJson = getBaseJson()
        baseJson.put("grade", gradetitle)
        baseJson.put("subjectId", subjectId)
        OkHttpUtils.postString().url("https://www.app-host.example/yzy/app/accgList").mediaType(MEDIA_TYPE_MARKDOWN)
            .content(baseJson.toString())
            .build()
            .execute(ResultModelCallback(this, object : ResponseCallBack<AccgListBean>() {
                override fun onError(message: String?) {
                    when (message) {
                        "您的账号在别处登录，请重新登录" -> {
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }
                    }

                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(response: AccgListBean) {
                    when (response?.status) {
                        200 -> {
                            // The list is cleared even when the reply is empty, which hides
                            // rl_jinzhun in the branch below.
                            recommendList.clear()
                            var sum = response.result.itemList.size - 1
                            if (response.result.itemList.size > 0 || !recommendList.isEmpty()) {
                                val itemList = response.result.itemList
                                // Copies the list-wide freeNum into each item, e.g. freeNum 2 with
                                // 3 items gives each item freeNum 2.
                                for (i in 0..sum) {
                                    itemList[i].freeNum = response.result.freeNum
                                }
                                recommendList.addAll(response.result.itemList)
                            }
                            // The loading text is hidden only when items arrived; an empty reply
                            // leaves it as it was.
                            if (recommendList?.size != 0 && !recommendList.isEmpty()) {
                                rl_jinzhun.setVisibility(View.VISIBLE)
                                tv_act_precispointsv2.setVisibility(View.GONE)

                            } else {
                                rl_jinzhun.setVisibility(View.GONE)

                            }
                            precisePointsAdapterV2?.notifyDataSetChanged()
                            // Runs before the label text below is set; refreshUI only changes the
                            // bottom label's text for VIP users.
                            refreshUI()
                            // Non-VIP labels read refreshremaining1, the reload count and
                            // refreshremaining2, e.g. a reloadNum of 3 sits between the two
                            // strings.
                            if (!isVip ) {
                                tv_act_precisepoint_refresh.setText(
                                    applicationContext.getString(R.string.refreshremaining1) +
                                        response.result.reloadNum.toString() +
                                        applicationContext.getString(R.string.refreshremaining2)
                                )
                                tv_act_precisepoint_refresh_bottom.setText(
                                    applicationContext.getString(R.string.refreshremaining1) +
                                        response.result.reloadNum.toString() +
                                        applicationContext.getString(R.string.refreshremaining2)
                                )

                            }

                        }
                    }
                }
            }))

    }

    /**
     * Example: 7 items hide the top refresh label, its icon and the bottom bar; 10 or more show
     * them.
     */
    private fun refreshUI() {
        if (recommendList.size < 10) {
            Log.e(TAG, recommendList.size.toString())
            tv_act_precisepoint_refresh.setVisibility(View.INVISIBLE)
            iv_refresh.setVisibility(View.INVISIBLE)
            ll_act_precisepointv2_refresh_bottom.setVisibility(View.INVISIBLE)


        } else {
            tv_act_precisepoint_refresh.setVisibility(View.VISIBLE)

            iv_refresh.setVisibility(View.VISIBLE)
            ll_act_precisepointv2_refresh_bottom.setVisibility(View.VISIBLE)

            // VIP users lose the top count label, and the bottom label gets R.string.refresh in
            // place of a count.
            if (isVip) {
                tv_act_precisepoint_refresh.setVisibility(View.INVISIBLE)
                tv_act_precisepoint_refresh_bottom.setText(applicationContext.getString(R.string.refresh))

            } else {
                tv_act_precisepoint_refresh.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Bound to both refresh icons; it asks the accgReload endpoint for a new set for the same
     * grade and subject.
     */
    private fun getRefresh() {

        // The loading text stays visible until a reload returns at least one item or fails.
        tv_act_precispointsv2.setVisibility(View.VISIBLE)

        val MEDIA_TYPE_MARKDOWN = "application/json".toMediaTypeOrNull()
        var baseJson = getBaseJson()
        baseJson.put("grade", gradetitle)
        baseJson.put("subjectId", subjectId)
        OkHttpUtils.postString().url("https://www.app-host.example/yzy/app/accgReload").mediaType(MEDIA_TYPE_MARKDOWN)
            .content(baseJson.toString())
            .build()
            .execute(ResultModelCallback(this, object : ResponseCallBack<AccgListBean>() {
                // Every error hides the loading text; the used-up message only shows a toast,
                // while getAccgInfo opens the VIP screen for the same message.
                override fun onError(message: String?) {
                    when (message) {
                        "您的账号在别处登录，请重新登录" -> {
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }
                        "免费次数已用尽，请开通vip继续体验" -> {
                            ToastUtil.makeLongText(this@PrecisePointsActivityV2, message)
                        }
                    }
                    tv_act_precispointsv2.setVisibility(View.GONE)

                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(response: AccgListBean) {
                    when (response?.status) {
                        200 -> {
                            // Same list handling as getAccgList, but refreshUI runs after the
                            // labels are set.
                            recommendList.clear()
                            var sum = response.result.itemList.size - 1
                            if (response.result.itemList.size > 0 || !recommendList.isEmpty()) {
                                val itemList = response.result.itemList
                                for (i in 0..sum) {
                                    itemList[i].freeNum = response.result.freeNum
                                }
                                recommendList.addAll(response.result.itemList)
                            }
                            if (recommendList?.size != 0 && !recommendList.isEmpty()) {
                                rl_jinzhun.setVisibility(View.VISIBLE)
                                tv_act_precispointsv2.setVisibility(View.GONE)
                            } else {
                                rl_jinzhun.setVisibility(View.GONE)

                            }
                            precisePointsAdapterV2?.notifyDataSetChanged()
                            if (!isVip) {
                                tv_act_precisepoint_refresh.setText(
                                    applicationContext.getString(R.string.refreshremaining1) +
                                        response.result.reloadNum.toString() +
                                        applicationContext.getString(R.string.refreshremaining2)
                                )
                                tv_act_precisepoint_refresh_bottom.setText(
                                    applicationContext.getString(R.string.refreshremaining1) +
                                        response.result.reloadNum.toString() +
                                        applicationContext.getString(R.string.refreshremaining2)
                                )


                            }
                            refreshUI()

                        }
                    }
                }
            }))
    }

    /**
     * Both the first recommendation click and the free-read flag go into the request, along with
     * the item and the current subjectId.
     */
    fun getAccgInfo(itemId: Int, isFirst: Boolean, freeRead: Boolean) {
        val MEDIA_TYPE_MARKDOWN = "application/json".toMediaTypeOrNull()
        var baseJson = getBaseJson()
        baseJson.put("isFirst", true)
        baseJson.put("freeRead", freeRead)
        baseJson.put("itemId", itemId)
        baseJson.put("subjectId", subjectId)
        OkHttpUtils.postString().url("https://www.app-host.example/yzy/app/accgInfo").mediaType(MEDIA_TYPE_MARKDOWN)
            .content(baseJson.toString())
            .build()
            .execute(ResultModelCallback(this, object : ResponseCallBack<AccgInfoBean>() {
                override fun onError(message: String?) {
                    // Other error messages are only logged.
                    Log.e("mylog", message)
                    when (message) {
                        "您的账号在别处登录，请重新登录" -> {
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }
                        "免费次数已用尽，请开通vip继续体验" -> {
                            // The free-use limit sends the user to the VIP screen instead of the
                            // details.
                            startActivity(VipinfoActivity::class.java)
                        }
                    }
                }

                override fun onResponse(response: AccgInfoBean) {
                    when (response?.status) {
                        200 -> {
                            // The details screen gets the server result plus the item and subject
                            // ids used for this request.
                            startActivity(
                                Intent(this@PrecisePointsActivityV2, PreciseDetailsActivity::class.java).putExtra(
                                    "bean",
                                    response.result
                                ).putExtra("itemId", itemId).putExtra("subjectId", subjectId)
                            )
                        }
                        else -> Log.e("mylog", response.toString())
                    }
                }
            }))
    }

    /**
     * Reloads the list each time the activity returns from being stopped, using the grade and
     * subject current at that moment.
     */
    override fun onRestart() {
        super.onRestart()
        getAccgList()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The back key is always consumed here, whether or not MainActivity is opened
                // first.
                if ("advertising" == source) {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                finish()
                return true
            }
        }
        // Keys other than back go to the default handling.
        return super.onKeyDown(keyCode, event)
    }
}
