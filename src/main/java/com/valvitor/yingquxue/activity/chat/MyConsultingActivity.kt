/*
 * Shows a teacher's consultations in three tabs (text/image, audio/video, telephone), each backed
 * by a MyConsultingFragment in a ViewPager. On every resume getList posts the stored teacher id,
 * flattens the grouped reply into one list with a header entry before each group, and passes it to
 * setFragments. setFragments sorts that list into the three tab lists. The three fragments are
 * created only on the first reply, with their lists passed as bundle arguments, and later replies
 * refill the same list fields and notify the adapter. The companion open starts the screen with a
 * "position" extra that picks the initial tab.
 */
package com.valvitor.yingquxue.activity.chat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.valvitor.yingquxue.Fragment.chat.MyConsultingFragment
import com.valvitor.yingquxue.OkBean.ConsultingServiceBean
import com.valvitor.yingquxue.OkBean.MyConsultBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.base.adapter.NewsListadapter
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import com.valvitor.yingquxue.units.SharedPreferenceUtils
import kotlinx.android.synthetic.main.activity_my_consulting.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class MyConsultingActivity : SimpleActivity() {
    /**
     * Tab titles; their order matches the fragment positions 0, 1 and 2 set in setFragments.
     */
    private lateinit var strings: List<String>

    companion object {
        fun open(context: Context, position: Int) {
            val intent = Intent(context, MyConsultingActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    override fun choseeClor(): Int {
        return R.color.white
    }

    override fun createLayoutID(): Int {
        return R.layout.activity_my_consulting
    }

    init {
        strings = listOf("文图咨询", "音视频咨询", "电话咨询")
    }

    /**
     * Created in setView, which runs from initData, so it is ready before setFragments calls
     * notifyDataSetChanged.
     */
    private lateinit var newsListadapter: NewsListadapter

    /**
     * Stays empty until the first reply; its size is how setFragments decides between building the
     * fragments and only refreshing them.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    private fun setView() {
        list_titlebar.setTitle("我的咨询", ITitleBarLayout.POSITION.MIDDLE)
        list_titlebar.leftIcon.setImageResource(R.mipmap.leftdetail)
        list_titlebar.setOnLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        val rightIcon = list_titlebar.rightIcon
        rightIcon.visibility = View.GONE

        // Keeps all three pages in memory, so switching tabs does not rebuild them.
        view.offscreenPageLimit = 3
        // Selecting a tab moves the pager, and the page-change listener below moves the tab back
        // in step, so the two stay in sync in both directions.
        score_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                view.currentItem = tab.position
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {}
            override fun onTabReselected(p0: TabLayout.Tab?) {}
        })
        score_tab.setInlineLabel(true)
        score_tab.setupWithViewPager(view)
        view.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(score_tab))
        // The adapter is given the fragments list itself, which is still empty here and filled
        // later by setFragments.
        newsListadapter = NewsListadapter(supportFragmentManager, strings, fragments)
        view.adapter = newsListadapter

    }

    override fun initData() {
        setView()
    }

    fun getList(teacherId: Int? = null) {
        var TYPE = "application/json".toMediaTypeOrNull()
        var js = getBaseJson()
        js.put("teacherId", teacherId)
        Log.i("xxx","${js.toString()}")
        OkHttpUtils.postString().url("https://www.app-host.example/yzy/app/getMyConsultingService").mediaType(TYPE)
            .content(js.toString())
            .build().execute(
                ResultModelCallback(
                    this@MyConsultingActivity,
                    object : ResponseCallBack<ConsultingServiceBean>() {
                        override fun onError(error: String?) {
                            // Unlike the phone-info screen, this opens the login screen without
                            // finishing this activity.
                            if (error == "您的账号在别处登录，请重新登录") {
                                startActivity(PwdLoginActivity::class.java)
                            }
                        }

                        @SuppressLint("SetTextI18n")
                        override fun onResponse(bean: ConsultingServiceBean) {
                            Log.i("xxx", "" + Gson().toJson(bean))

                            // For example, a reply with group A holding two items and group B
                            // holding one becomes [headerA, a1, a2, headerB, b1], five entries in
                            // all.
                            var chatList1: MutableList<MyConsultBean.ResultBean> = mutableListOf()
                            for (i in bean.result.indices) {
                                var itemTime = bean.result[i].list
                                // group header entry
                                val b1 = MyConsultBean.ResultBean()
                                b1.title = bean.result[i].title
                                // isFlgh marks header entries, and setFragments keeps these in all
                                // three tab lists.
                                b1.isFlgh = true
                                chatList1.add(b1)
                                for (j in itemTime.indices) {
                                    val b = MyConsultBean.ResultBean()
                                    b.id = itemTime[j].id
                                    // Each item carries its group's title as well as the header
                                    // entry.
                                    b.title = bean.result[i].title
                                    b.nickname = itemTime[j].nickname
                                    b.chatNum = itemTime[j].chatNum
                                    b.telephoneStatus = itemTime[j].telephoneStatus
                                    b.videoStatus = itemTime[j].videoStatus
                                    b.studentId = itemTime[j].studentId
                                    b.appUserHead = itemTime[j].appUserHead
                                    b.teacherName = itemTime[j].teacherName
                                    b.studentSchool = itemTime[j].studentSchool
                                    b.studentName = itemTime[j].studentName
                                    b.studentPhoneNum = itemTime[j].studentPhoneNum
                                    b.studentImId = itemTime[j].studentImId
                                    b.teacherHead = itemTime[j].teacherHead
                                    b.teacherName = itemTime[j].teacherName
                                    b.teacherImId = itemTime[j].teacherImId
                                    chatList1.add(b)
                                }
                            }
                            setFragments(chatList1)
                        }

                    })
            )
    }

    /**
     * These three lists are reused on every reply rather than replaced.
     */
    private val chatList: ArrayList<MyConsultBean.ResultBean> = ArrayList()
    private val viedocallList: ArrayList<MyConsultBean.ResultBean> = ArrayList()
    private val callList: ArrayList<MyConsultBean.ResultBean> = ArrayList()

    fun setFragments(response: List<MyConsultBean.ResultBean>) {
        // The lists are cleared first so that repeated onResume loads do not add the same entries
        // twice.
        callList.clear()
        chatList.clear()
        viedocallList.clear()
        for (b in response) {
            // An item goes into every list whose status field is non-null. An item with chatNum
            // and videoStatus set but telephoneStatus null appears in the first two tabs only,
            // while headers appear in all three, even where a group has no items in that tab.
            if (b.chatNum != null || b.isFlgh) {
                chatList.add(b)
            }
            if (b.telephoneStatus != null || b.isFlgh) {
                callList.add(b)
            }
            if (b.videoStatus != null || b.isFlgh) {
                viedocallList.add(b)
            }
        }
        var bundle = Bundle()
        var bundle1 = Bundle()
        var bundle2 = Bundle()
        // After the first build, only the adapter is notified and the method returns without
        // creating fragments.
        if (fragments.size > 0) {
            bundle.putSerializable("list", chatList)
            bundle1.putSerializable("list", viedocallList)
            bundle2.putSerializable("list", callList)
            newsListadapter.notifyDataSetChanged()
            return
        } else {
            // The positions 0, 1 and 2 put into the bundles match the order of the tab titles in
            // strings.
            var myconsultingFragment = MyConsultingFragment()
            bundle.putSerializable("list", chatList)
            bundle.putInt("position", 0)
            myconsultingFragment.arguments = bundle

            var myconsultingFragment1 = MyConsultingFragment()
            bundle1.putSerializable("list", viedocallList)
            bundle1.putInt("position", 1)
            myconsultingFragment1.arguments = bundle1

            var myconsultingFragment2 = MyConsultingFragment()
            bundle2.putSerializable("list", callList)
            bundle2.putInt("position", 2)
            myconsultingFragment2.arguments = bundle2

            fragments.add(myconsultingFragment)
            fragments.add(myconsultingFragment1)
            fragments.add(myconsultingFragment2)
            newsListadapter.notifyDataSetChanged()
            // The starting tab comes from the "position" extra, defaulting to 0, and is applied
            // only when the fragments are first built.
            view.currentItem = intent.getIntExtra("position", 0)
        }

    }

    /**
     * The list is reloaded on every resume, using the teacher id read from SharedPreferenceUtils,
     * so returning from another screen refreshes all three tabs.
     */
    override fun onResume() {
        super.onResume()
        getList(SharedPreferenceUtils.getconsultTaccherid())

    }

}
