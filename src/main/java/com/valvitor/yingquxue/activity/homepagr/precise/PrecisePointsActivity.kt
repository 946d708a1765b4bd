/*
 * Shows a tabbed list of precise exam points for one subject and grade, with a grade picker, a
 * refresh button and shortcuts to favourites and practice records. On start it requests all
 * subjects, splits them into high-school and middle-school lists, and builds tabs for the current
 * schooltype. Selecting a tab sets detailBean and subjectId, then requests the point list for
 * gradetitle and subjectId. The response refills recommendList, which PrecisePointsAdapter
 * renders, and tapping a row fetches that item's details and opens the detail screen. All requests
 * are asynchronous and change the shared fields from their callbacks.
 */
package com.valvitor.yingquxue.activity.homepagr.precise

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.valvitor.yingquxue.OkBean.AccgInfoBean
import com.valvitor.yingquxue.OkBean.AccgListBean
import com.valvitor.yingquxue.OkBean.AllsubjectBean
import com.valvitor.yingquxue.OkBean.KnowPointerBean
import com.valvitor.yingquxue.OkBean.localbean.TestBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.MainActivity
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.activity.tiku.CelectBookActivity
import com.valvitor.yingquxue.activity.tiku.MyCollectionTiActivity
import com.valvitor.yingquxue.activity.tiku.ZujuanActivity
import com.valvitor.yingquxue.activity.vip.VipinfoActivity
import com.valvitor.yingquxue.adapter.PrecisePointsAdapter
import com.valvitor.yingquxue.adapter.RecordAdapter
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import com.valvitor.yingquxue.units.DialogUtil
import com.valvitor.yingquxue.units.PickerView
import com.valvitor.yingquxue.units.SharedPreferenceUtils
import com.valvitor.yingquxue.units.ToastUtil

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_precisepoints.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import org.json.JSONObject

/**
 * 精准考点
 */
class PrecisePointsActivity : SimpleActivity() {
    /**
     * Holds the last subject response that setAllSubject accepted.
     */
    lateinit var bean: AllsubjectBean
    /**
     * Picker labels ordered from seventh grade to the third high-school year; the dialog's confirm
     * handler maps each label back to gradetitle and schooltype, so labels here must match the
     * strings compared there.
     */
    var grades: ArrayList<String> = ArrayList<String>()
    /**
     * Last label the picker reported; stays null until the user moves the picker, and then
     * confirming leaves gradetitle and schooltype unchanged.
     */
    var grade: String? = null
    lateinit var baseInflater: LayoutInflater
    var elseList: ArrayList<TestBean> = ArrayList<TestBean>()
    /**
     * The adapter keeps this same list instance, so responses clear and refill it in place and
     * then call notifyDataSetChanged instead of assigning a new list.
     */
    var recommendList: ArrayList<AccgListBean.ResultBean.ItemListBean> = ArrayList()
    lateinit var precisePointsAdapter: PrecisePointsAdapter
    lateinit var recordAdapter: RecordAdapter
    /**
     * Tab positions index into highsubject when schooltype is 1 and into middlesubject otherwise,
     * so the tabs must always be built from the list matching schooltype.
     */
    var highsubject: ArrayList<AllsubjectBean.ResultBean.DetailBean> = ArrayList()
    var middlesubject: ArrayList<AllsubjectBean.ResultBean.DetailBean> = ArrayList()
    var listBeans: ArrayList<KnowPointerBean.ResultBean.ListBeanXX.ListBeanX> = ArrayList()
    val isFirst: Boolean = true
    /**
     * Starting value, used only until setAllSubject or a tab selection replaces it.
     */
    var subjectId: Int = 6
    /**
     * Starts at 12 with schooltype 1, which matches the last grade label, so the defaults agree
     * with the else branch of the grade mapping.
     */
    var gradetitle: Int = 12//7 初一 ,8 初二 ,9 初三 ,10 高一 11高二 12高三
    var schooltype: Int = 1//类型 1高中，2初中
    /**
     * Set only once subjects have loaded; handlers that read it check isInitialized first because
     * the subject request may still be pending.
     */
    lateinit var detailBean: AllsubjectBean.ResultBean.DetailBean
    /**
     * Read from the launching intent; onKeyDown uses it to decide where back navigation goes.
     */
    var source: String? = null
    var isVip: Boolean = false
    /**
     * Sets baseInflater before any dialog can be shown and creates both adapters synchronously.
     * The subject request's response only arrives after this method returns, so the tab listener
     * below is in place when tabs are added.
     */
    override fun initData() {
        source = intent.getStringExtra("source");
        baseInflater = LayoutInflater.from(this)
        grades.add("七年级")
        grades.add("八年级")
        grades.add("九年级")
        grades.add("高一")
        grades.add("高二")
        grades.add("高三")
        getSubjectListAll()
        getElse()
        getRecommend()
        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        iv_refresh.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                getRefresh()
            }
        })
        ll_grade.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showDialog().show()
            }
        })
        // Example: with schooltype 2, selecting tab 1 takes middlesubject[1], copies its subjectId
        // and reloads the point list for the current grade.
        score_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                if (schooltype == 1) {
                    detailBean = highsubject.get(position)
                } else {
                    detailBean = middlesubject.get(position)
                }
                subjectId = detailBean.subjectId
                getAccgList()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
        iv_zujuanceshi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Ignores taps until the subject list has loaded.
                if (!::detailBean.isInitialized) return
                // Chinese and English pass their name, listBeans and subject id to the
                // paper-building screen, which requires login; every other subject opens book
                // selection with only its id.
                if ("语文".equals(detailBean.name) || "英语".equals(detailBean.name)) {
                    val bundle = Bundle()
                    bundle.putString("type", detailBean.name)
                    bundle.putSerializable("list", listBeans)
                    bundle.putInt("id", detailBean.subjectId)
                    if (SharedPreferenceUtils.getisLogin()) {
                        startActivity(ZujuanActivity::class.java, bundle)
                    } else {
                        startActivity(PwdLoginActivity::class.java)

                    }

                } else {
                    startActivity(
                        Intent(this@PrecisePointsActivity, CelectBookActivity::class.java).putExtra(
                            "id",
                            detailBean.subjectId
                        )
                    )

                }
            }

        })
    }

    /**
     * Binds the adapter to the shared recommendList. A row click's type is used as the itemId of
     * the detail request, and isJie is passed as its isFirst argument.
     */
    private fun getRecommend() {
        precisePointsAdapter = PrecisePointsAdapter(isFirst, recommendList, this)
        rv_recommend.layoutManager = LinearLayoutManager(this)
        rv_recommend.adapter = precisePointsAdapter
        precisePointsAdapter.OnsetOnClickListener(object : PrecisePointsAdapter.setOnClickListener {
            override fun setOnClickListener(type: Int, isJie: Boolean, isFig: Boolean) {
                getAccgInfo(type, isJie)
            }

        })
    }

    /**
     * Builds two fixed entries whose titles also route clicks in the when below, so a title edited
     * in one place must be edited in the other.
     */
    private fun getElse() {
        elseList.add(TestBean(R.mipmap.myfavou, "我的收藏", ""))
        elseList.add(TestBean(R.mipmap.record, "做题记录", ""))
        recordAdapter = RecordAdapter(elseList)
        rv_else.layoutManager = LinearLayoutManager(this)
        rv_else.adapter = recordAdapter
        recordAdapter.OnsetOnClickListener(object : RecordAdapter.setOnClickListener {
            override fun setOnClickListener(bean: TestBean) {
                when {
                    "做题记录" == (bean).title -> startActivity(
                        Intent(
                            this@PrecisePointsActivity,
                            PreciseRecordActivity::class.java
                        )
                    )
                    "我的收藏" == bean.title -> {
                        // Favourites are shown per subject, so the tap is ignored until a subject
                        // exists.
                        if (!::detailBean.isInitialized) return
                        val bundle = Bundle()
                        bundle.putInt("id", detailBean.subjectId)
                        startActivity(MyCollectionTiActivity::class.java, bundle)
                    }
                }
            }

        })
    }

    /**
     * Groups named for middle school go to middlesubject and every other group goes to
     * highsubject. Example: groups "初中" and "高中" give middle and high lists respectively. The
     * lists are cleared first so a repeated response does not duplicate entries. This needs at
     * least one group whose detail list is non-empty, or the default lookup fails.
     */
    fun setAllSubject(allSubject: AllsubjectBean) {
        highsubject.clear()
        middlesubject.clear()
        bean = allSubject
        // Takes the first subject of the first group whatever the schooltype; the first tab's
        // selection overwrites it.
        subjectId = allSubject.result.get(0).detail.get(0).subjectId//默认设置第一科为所选科目
        for (i in allSubject.result.indices) {
            if (allSubject.result.get(i).name.equals("初中")) {
                middlesubject.addAll(allSubject.result.get(i).detail)
            } else {
                highsubject.addAll(allSubject.result.get(i).detail)
            }
        }
        val tabsubject = if (schooltype == 1) highsubject else middlesubject
        for (i in 0 until tabsubject.size) {
            // Adding the first tab to an empty TabLayout selects it, which fires onTabSelected and
            // so triggers the first getAccgList.
            score_tab.addTab(score_tab.newTab().setText(tabsubject.get(i).name))
        }
        // Assigns detailBean directly as well, so the click guards pass even before a selection
        // event.
        if (tabsubject.isNotEmpty()) detailBean = tabsubject.get(0)
    }

    /**
     * Inflates a new dialog on each call; the picker reports selections into grade, and only the
     * right button applies them.
     */
    fun showDialog(): Dialog {
        val view = baseInflater.inflate(R.layout.dialog_nianji, null);
        val dialog = DialogUtil.showDialogCenter(this, view, 300)
        view.findViewById<PickerView>(R.id.picker_view).setData(grades)
        view.findViewById<PickerView>(R.id.picker_view).setOnSelectListener(object :
            PickerView.onSelectListener {
            override fun onSelect(text: String) {
                grade = text
            }
        })
        view.findViewById<TextView>(R.id.dialog_left_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
        view.findViewById<TextView>(R.id.dialog_right_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Example: "高二" gives gradetitle 11 and schooltype 1. Any label not matched
                // earlier, including "高三", falls to the final branch and gives 12 and 1.
                if (grade != null) {
                    tv_name.text = grade
                    if ("七年级".equals(grade)) {
                        gradetitle = 7
                        schooltype = 2
                    } else if ("八年级".equals(grade)) {
                        gradetitle = 8
                        schooltype = 2
                    } else if ("九年级".equals(grade)) {
                        gradetitle = 9
                        schooltype = 2
                    } else if ("高一".equals(grade)) {
                        gradetitle = 10
                        schooltype = 1
                    } else if ("高二".equals(grade)) {
                        gradetitle = 11
                        schooltype = 1
                    } else {
                        gradetitle = 12
                        schooltype = 1
                    }
                }
                // Rebuilding the tabs selects the new first tab, which resets detailBean and
                // subjectId and reloads the list for the new grade.
                score_tab.removeAllTabs();
                if (schooltype == 1) {
                    for (i in 0 until highsubject.size) {
                        score_tab.addTab(score_tab.newTab().setText(highsubject.get(i).name))
                    }
                } else {
                    for (i in 0 until middlesubject.size) {
                        score_tab.addTab(score_tab.newTab().setText(middlesubject.get(i).name))
                    }
                }
                dialog.dismiss()

            }
        })
        return dialog
    }


    /**
     * 获取可选科目
     */
    private fun getSubjectListAll() {
        // Posts the JSON from getBaseJson with no extra fields; only status 200 is handled, and
        // other statuses leave the tabs empty.
        val MIDEIA_JASON = "application/json".toMediaTypeOrNull()
        val getjson: JSONObject = getBaseJson()
        OkHttpUtils
            .postString()
            .mediaType(MIDEIA_JASON)
            .url("http://www.app-backend.example/yzy/app/getSubjectListAll")
            .content(getjson.toString())
            .build()
            .execute(ResultModelCallback(this, object : ResponseCallBack<AllsubjectBean>() {

                @SuppressLint("SetTextI18n")
                override fun onResponse(response: AllsubjectBean) {
                    if (response.status == 200) {
                        setAllSubject(response)
                    }

                }

                override fun onError(e: String?) {
                    // The logged-in-elsewhere message closes this screen and opens password login;
                    // other errors are ignored.
                    if ("您的账号在别处登录，请重新登录".equals(e)) {
                        finish()
                        startActivity(PwdLoginActivity::class.java)
                    }
                }
            }));
    }

    /**
     * 获取精准考点列表
     */
    private fun getAccgList() {
        // The request body is the base JSON plus grade and subjectId, so it uses whatever grade
        // and subject are current when it is called.
        val MIDEIA_JASON = "application/json".toMediaTypeOrNull()
        val getjson: JSONObject = getBaseJson()
        getjson.put("grade",gradetitle)
        getjson.put("subjectId",subjectId)
        OkHttpUtils
            .postString()
            .mediaType(MIDEIA_JASON)
            .url("http://www.app-backend.example/yzy/app/accgList")
            .content(getjson.toString())
            .build()
            .execute(ResultModelCallback(this, object : ResponseCallBack<AccgListBean>() {

                @SuppressLint("SetTextI18n")
                override fun onResponse(response: AccgListBean) {

                    if (response.status == 200) {
                        // The list is cleared before the new items are added, so an empty result
                        // also empties the visible list.
                        recommendList.clear()
                        val itemList: List<AccgListBean.ResultBean.ItemListBean> = response.result.itemList
                        if (response.result.itemList.size > 0||!recommendList.isEmpty()) {
                            // Copies the response-level freeNum onto every item so each row can
                            // read it from its own bean.
                            for (item in itemList){
                                item.freeNum=response.result.freeNum
                            }
                             recommendList.addAll(itemList)
                        }
                        // Hides the list container when there are no items and shows it otherwise.
                        if (recommendList.size == 0 || recommendList.isEmpty()) {
                            rl_jinzhun.visibility = View.GONE
                        } else {
                            rl_jinzhun.visibility = View.VISIBLE
                        }
                        precisePointsAdapter.notifyDataSetChanged()
                    }

                }

                override fun onError(e: String?) {
                    if ("您的账号在别处登录，请重新登录".equals(e)) {
                        finish()
                        startActivity(PwdLoginActivity::class.java)

                    }
                }
            }));
    }

    /**
     * 获取精准考点列表--刷新
     */
    private fun getRefresh() {
        // Uses the same body and result handling as getAccgList against the reload endpoint.
        val MIDEIA_JASON = "application/json".toMediaTypeOrNull()
        val getjson: JSONObject = getBaseJson()
        getjson.put("grade",gradetitle)
        getjson.put("subjectId",subjectId)
        OkHttpUtils
            .postString()
            .mediaType(MIDEIA_JASON)
            .url("http://www.app-backend.example/yzy/app/accgReload")
            .content(getjson.toString())
            .build()
            .execute(ResultModelCallback(this, object : ResponseCallBack<AccgListBean>() {

                @SuppressLint("SetTextI18n")
                override fun onResponse(response: AccgListBean) {
                    if (response.status == 200) {
                        recommendList.clear()
                        val itemList: List<AccgListBean.ResultBean.ItemListBean> = response.result.itemList
                        if (response.result.itemList.size > 0||!recommendList.isEmpty()) {
                            for (item in itemList){
                                item.freeNum=response.result.freeNum
                            }
                            recommendList.addAll(response.result.itemList)
                        }
                        if (recommendList.size == 0 || recommendList.isEmpty()) {
                            rl_jinzhun.visibility = View.GONE
                        } else {
                            rl_jinzhun.visibility = View.VISIBLE
                        }
                        precisePointsAdapter.notifyDataSetChanged()

                    }

                }

                override fun onError(e: String?) {
                    if ("您的账号在别处登录，请重新登录".equals(e)) {
                        finish()
                        startActivity(PwdLoginActivity::class.java)

                    } else if("免费次数已用尽，请开通vip继续体验".equals(e)){
                        ToastUtil.makeLongText(this@PrecisePointsActivity,e)
                    }

                }
            }));
    }

    /**
     * 获取精准考点详情
     */
    fun getAccgInfo(itemId: Int, isFirst: Boolean) {
        // The body carries itemId and the current subjectId. A successful response opens the
        // detail screen with the result, the item id and the subject id.
        val MIDEIA_JASON = "application/json".toMediaTypeOrNull()
        val getjson: JSONObject = getBaseJson()
        getjson.put("isFirst",true)
        getjson.put("itemId",itemId)
        getjson.put("subjectId",subjectId)

        OkHttpUtils
            .postString()
            .mediaType(MIDEIA_JASON)
            .url("http://www.app-backend.example/yzy/app/accgInfo")
            .content(getjson.toString())
            .build()
            .execute(ResultModelCallback(this, object : ResponseCallBack<AccgInfoBean>() {

                override fun onResponse(response: AccgInfoBean) {
                    if (response.status == 200) {
                        startActivity(
                            Intent(
                                this@PrecisePointsActivity,
                                PreciseDetailsActivity::class.java
                            ).putExtra("bean", response.result as Serializable)
                                .putExtra("itemId",itemId)
                                .putExtra("subjectId",subjectId)
                        )

                    }

                }

                override fun onError(e: String?) {
                    if ("您的账号在别处登录，请重新登录".equals(e)) {
                        finish()
                        startActivity(PwdLoginActivity::class.java)

                    } else if("免费次数已用尽，请开通vip继续体验".equals(e)){
                        startActivity(VipinfoActivity::class.java)
                    }
                }
            }));


    }

    override fun createLayoutID(): Int {
        return R.layout.activity_precisepoints
    }

    /**
     * Gives the base activity a white color resource.
     */
    override fun choseeClor(): Int {
        return R.color.white
    }

    /**
     * Reloads the point list with the current grade and subject whenever the user returns from
     * another screen.
     */
    override fun onRestart() {
        super.onRestart()
        getAccgList()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When opened with the "advertising" source, back opens MainActivity before finishing,
            // so the user does not leave the app with nothing behind this screen.
            if ("advertising".equals(source)) {
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
