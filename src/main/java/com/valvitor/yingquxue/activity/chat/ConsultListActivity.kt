/*
 * Shows a paged list of consulting services fetched by JSON POST, with pull-to-refresh, load-more
 * and a title-bar popup that changes the sort order. initData reads the title extra, builds the
 * title bar and the list, then requests page 1. Every request goes through getData: success hands
 * the page to notifyList, and failure stops the loading indicator and may step pagenum back.
 * pagenum, sortType, isScience and testpaperAreaId are shared by the refresh, load-more and sort
 * handlers, so each request reuses the current filters. Page 1 replaces the list or shows the
 * empty layout, and later pages append to it.
 */
package com.valvitor.yingquxue.activity.chat

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView
import com.valvitor.yingquxue.OkBean.ConsulyListBean
import com.valvitor.yingquxue.OkBean.SelectedOptionsBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.adapter.ConsultAdapter
import com.valvitor.yingquxue.adapter.SelectAdapter
import com.valvitor.yingquxue.adapter.SortShowAdapter
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import com.valvitor.yingquxue.units.TitleBarLayout

import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ConsultListActivity : SimpleActivity() {
    lateinit var sortShowAdapter: SortShowAdapter
    lateinit var poprecyleView: RecyclerView
    lateinit var mInflater: LayoutInflater  //布局申明
    private lateinit var animIn: Animation
    private lateinit var animOut: Animation
    /**
     * Backing list for selectAdapter; setSelectList clears it and refills it before notifying.
     */
    private val selectList = ArrayList<SelectedOptionsBean.ResultBean>()
    /**
     * Source that setSelectList copies into selectList for type 0.
     */
    private val areaList = ArrayList<SelectedOptionsBean.ResultBean>()
    private lateinit var subjectList: List<SelectedOptionsBean.ResultBean>
    /**
     * notifyList changes this list in place and then calls notifyDataSetChanged on consultAdapter.
     */
    private val consultlist = ArrayList<ConsulyListBean.ResultBean>()
    private var selecttype: Int = 0//0地区1科目 选中那个
    lateinit var consultAdapter: ConsultAdapter
    lateinit var selectAdapter: SelectAdapter
    var testpaperAreaId: Int? = null
    var isScience: Int = 3//1理科2文科3全部
    /**
     * Page counter that starts at 1. Load-more increments it, refresh and every sort choice reset
     * it to 1, and a failed later page steps it back by one.
     */
    var pagenum: Int = 1
    /**
     * Sent as sortOrder. The popup sets it to 0, 1 or 2.
     */
    var sortType: Int = 0
    var source = ""
    var mTitle = ""


    @SuppressLint("ResourceAsColor")
    override fun initData() {
        // The launching intent must carry a "title" string extra; if it is missing, !! throws
        // NullPointerException.
        mTitle = intent.getStringExtra("title")!!
        setTitle()
        animIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim)
        animOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim)
        // The ids 3, 1 and 2 are the same codes that isScience uses, so a chosen entry's id can be
        // sent as that filter directly.
        subjectList = listOf(
            SelectedOptionsBean.ResultBean(3, "全部科目"),
            SelectedOptionsBean.ResultBean(1, "理科"),
            SelectedOptionsBean.ResultBean(2, "文科")
        )

        setRecyInfo()
        // The first load passes sort 0 literally, which equals the initial sortType.
        getData(isScience, testpaperAreaId, pagenum, 0)
        // setTitle also registers setOnLeftClickListener with the same finish(), so both paths
        // close the screen.
        findViewById<TitleBarLayout>(R.id.list_titlebar).leftIcon.setOnClickListener {
            finish()
        }
    }


    private fun setRecyInfo() {
        consultAdapter = ConsultAdapter(consultlist, this)
        findViewById<PullLoadMoreRecyclerView>(R.id.recy_consult).setLinearLayout()
        findViewById<PullLoadMoreRecyclerView>(R.id.recy_consult).setAdapter(consultAdapter)
        findViewById<PullLoadMoreRecyclerView>(R.id.recy_consult).setOnPullLoadMoreListener(object :
            PullLoadMoreRecyclerView.PullLoadMoreListener {
            override fun onLoadMore() {
                // The counter is raised before the request, so the call asks for the next page.
                // With pagenum at 2, load-more requests page 3.
                pagenum++
                getData(isScience, testpaperAreaId, pagenum, sortType)
            }

            override fun onRefresh() {
                // Resetting to 1 makes notifyList replace the list instead of appending.
                pagenum = 1
                getData(isScience, testpaperAreaId, pagenum, sortType)
            }
        })
    }

    private fun setTitle() {
        findViewById<TitleBarLayout>(R.id.list_titlebar).setTitle(
            mTitle,
            ITitleBarLayout.POSITION.MIDDLE
        )

        findViewById<TitleBarLayout>(R.id.list_titlebar).leftIcon.setImageResource(R.mipmap.leftdetail)
        findViewById<TitleBarLayout>(R.id.list_titlebar).setTitle(
            "综合排序",
            ITitleBarLayout.POSITION.RIGHT
        )
        findViewById<TitleBarLayout>(R.id.list_titlebar).rightIcon.setImageResource(R.mipmap.polygon)


        findViewById<TitleBarLayout>(R.id.list_titlebar).setOnLeftClickListener {
            finish()
        }
        // The sort popup is anchored to main_div_line, and a new popup is built on each tap.
        findViewById<TitleBarLayout>(R.id.list_titlebar).setOnRightClickListener {
            initPopWindow(findViewById(R.id.main_div_line))

        }

    }


    /**
     * The page is passed as pageum, and both callbacks capture it, so each response is handled for
     * the page it asked for even if pagenum has changed since.
     */
    private fun getData(isScience: Int, testpaperAreaId: Int?, pageum: Int, sort: Int) {

        val JSON = "application/json".toMediaTypeOrNull()
        val jsonObject = getBaseJson()
        jsonObject.put("isScience", isScience)
        //0综合排序/1评分排序/2咨询人数排序
        jsonObject.put("sortOrder", sort)
        // optionList is sent only when the intent has a "list" extra. The cast to ArrayList<Int>
        // is unchecked.
        if (intent.getSerializableExtra("list") != null) {
            //主要是用它来接收的
            val tempSelList: ArrayList<Int> =
                intent.getSerializableExtra("list") as ArrayList<Int>
            jsonObject.put("optionList", tempSelList)
        }
        jsonObject.put("pageNum", pageum)
        OkHttpUtils.postString()
            .url("https://www.consult-api.example/yzy/app/consultingServiceList")
            .mediaType(JSON)
            .content(jsonObject.toString())
            .build().execute(ResultModelCallback(
                this,
                object : ResponseCallBack<ConsulyListBean>() {
                    override fun onError(msg: String?) {
                        // Only this exact message ends the screen and opens the password login.
                        // Any other error is shown as a toast.
                        findViewById<PullLoadMoreRecyclerView>(R.id.recy_consult).setPullLoadMoreCompleted()
                        // This rolls back only the page that is still current. If page 3 fails
                        // while pagenum is 3, pagenum becomes 2 and the next load-more asks for 3
                        // again. If a refresh has already reset pagenum to 1, it is left alone.
                        if (pageum > 1 && pageum == pagenum) pagenum--
                        if (msg == "您的账号在别处登录，请重新登录") {
                            this@ConsultListActivity.finish()
                            this@ConsultListActivity.startActivity(PwdLoginActivity::class.java)
                        } else {
                            Toast.makeText(this@ConsultListActivity, msg, Toast.LENGTH_SHORT).show()
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onResponse(response: ConsulyListBean) {
                        notifyList(pageum, response.result)
                    }
                })
            )
    }


    /**
     * Type 0 shows areaList and any other value shows subjectList, and selecttype records which
     * one. selectAdapter must be initialized before this is called.
     */
    fun setSelectList(type: Int) {
        selectList.clear()
        when (type) {
            0 -> {
                selectList.addAll(areaList)
                selecttype = 0
            }
            else -> {
                selectList.addAll(subjectList)
                selecttype = 1
            }
        }
        selectAdapter.notifyDataSetChanged()
    }

    /**
     * Example: page 1 with 8 items replaces consultlist and shows the list. Page 1 with 0 items
     * hides the list and shows linear_modle but leaves the old items in consultlist. Page 4 with 0
     * items turns off pushRefreshEnable.
     */
    fun notifyList(page: Int, result: List<ConsulyListBean.ResultBean>) {
        val number = result.size
        // This is done before any branch, so the refresh or load indicator stops in every case,
        // empty pages included.
        findViewById<PullLoadMoreRecyclerView>(R.id.recy_consult).setPullLoadMoreCompleted()

        if (page == 1) {
            // This turns it back on because an earlier empty later page may have switched it off.
            findViewById<PullLoadMoreRecyclerView>(R.id.recy_consult).pushRefreshEnable = true
            if (number > 0) {
                consultlist.clear()
                consultlist.addAll(result)
                consultAdapter.notifyDataSetChanged()
                findViewById<PullLoadMoreRecyclerView>(R.id.recy_consult).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(R.id.linear_modle).visibility =
                    View.GONE
            } else {
                findViewById<PullLoadMoreRecyclerView>(R.id.recy_consult).visibility = View.GONE
                findViewById<LinearLayout>(R.id.linear_modle).visibility = View.VISIBLE
            }
        } else {
            if (number == 0) {
                findViewById<PullLoadMoreRecyclerView>(R.id.recy_consult).pushRefreshEnable =
                    false
            } else {
                consultlist.addAll(result)
                consultAdapter.notifyDataSetChanged()
            }

        }
    }

    private fun initPopWindow(v: View) {
        val popView = LayoutInflater.from(this).inflate(
            R.layout.item_popip, null, false
        )
        val sort1: TextView = popView.findViewById(R.id.sort_1)
        val sort2: TextView = popView.findViewById(R.id.sort_2)
        val sort3: TextView = popView.findViewById(R.id.sort_3)

        // The last argument makes the popup focusable.
        val popWindow =
            PopupWindow(
                popView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        //添加popupwindow弹出和消失时的动画
        popWindow.animationStyle = R.anim.anim_pop
        //设置外层是否可触
        popWindow.isTouchable = true
        //设置touch事件监听 b不是必要方法
        popWindow.setTouchInterceptor(object : View.OnTouchListener {
            // Returning false consumes no touch, so the popup handles events as usual.
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                return false
            }

        })
        //设置背景透明
        popWindow.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // The view is measured first so measuredWidth is known before it is shown. It is used for
        // the x offset.
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Example: an anchor width of 1080 and a popup width of 300 give an x offset of 780, which
        // lines up the right edges, with the popup 20 px below the anchor.
        popWindow.showAsDropDown(
            v, findViewById<View>(R.id.main_div_line).width - popWindow.contentView.measuredWidth,
            20
        )//设置弹窗位置，向左偏移

        // The title-bar right text mirrors the chosen sort so the label matches what is requested.
        sort1.setOnClickListener {
            findViewById<TitleBarLayout>(R.id.list_titlebar).setTitle(
                "综合排序",
                ITitleBarLayout.POSITION.RIGHT
            )
            // Each sort option restarts at page 1 with the current filters and its own sort code,
            // then closes the popup.
            sortType = 0
            pagenum = 1
            getData(isScience, testpaperAreaId, pagenum, sortType)
            popWindow.dismiss()
        }
        // Same flow as the first option, with sort code 1.
        sort2.setOnClickListener {
            findViewById<TitleBarLayout>(R.id.list_titlebar).setTitle(
                "评分排序",
                ITitleBarLayout.POSITION.RIGHT
            )
            sortType = 1
            pagenum = 1
            getData(isScience, testpaperAreaId, pagenum, sortType)
            popWindow.dismiss()
        }
        // Same flow, with sort code 2.
        sort3.setOnClickListener {
            findViewById<TitleBarLayout>(R.id.list_titlebar).setTitle(
                "咨询人数排序",
                ITitleBarLayout.POSITION.RIGHT
            )
            sortType = 2
            pagenum = 1
            getData(isScience, testpaperAreaId, pagenum, sortType)
            popWindow.dismiss()
        }
    }



    /**
     * Supplies R.color.white to SimpleActivity through this override.
     */
    override fun choseeClor() = R.color.white

    /**
     * The layout must contain list_titlebar, recy_consult, linear_modle and main_div_line, because
     * the methods above look them up by id.
     */
    override fun createLayoutID() = R.layout.activity_consult_list
}
