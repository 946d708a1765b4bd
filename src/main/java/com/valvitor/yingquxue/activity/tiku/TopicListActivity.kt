/*
 * Pages through the questions passed in the intent, one TopicListFragment per entry in a
 * ViewPager, and lets the user toggle a favourite on the question in view. initData reads the
 * serialized TopicListBean, the start index and the subject id, builds the fragments and adapter,
 * and opens at the given page. A page-scroll listener stores the visible index in nowPosition and
 * sets the heart icon from that entry's isCollection flag. Tapping the heart posts that index's
 * question to the collection endpoint, and the reply updates both the entry flag and the icon, so
 * later scrolls back to it show the new state.
 */
package com.valvitor.yingquxue.activity.tiku

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.valvitor.yingquxue.Fragment.tiku.TopicListFragment
import com.valvitor.yingquxue.MyApp.MyApp
import com.valvitor.yingquxue.OkBean.CollectionTiBean
import com.valvitor.yingquxue.OkBean.TopicListBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.adapter.TiFragmentADapter
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import com.valvitor.yingquxue.units.SharedPreferenceUtils
import com.valvitor.yingquxue.units.ToastUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import org.json.JSONObject

class TopicListActivity :SimpleActivity(){
    /**
     * One fragment per result entry, added in list order, so a pager index is also an index into
     * topicListbean.result.
     */
    private val fragments = ArrayList<Fragment>()
    lateinit var tiFragmentADapter: TiFragmentADapter
    lateinit var topicListbean:TopicListBean
    /**
     * Sent as subject_id with every favourite request; 0 when the intent carries no subjectId.
     */
    var subjectId=0;
    var position=0
    /**
     * Written by onPageScrolled and read by the heart click, so the click always targets the page
     * the listener saw last.
     */
    var nowPosition=0
    var size=0;
    override fun choseeClor(): Int {
        return R.color.white
    }

    override fun createLayoutID(): Int {
        return R.layout.activity_topic_list
    }

    override fun initData() {
        findViewById<ImageView>(R.id.finish).setOnClickListener(View.OnClickListener {
            finish()
        })
        Toast.makeText(this,"文件可能较大，请等候..",Toast.LENGTH_LONG).show()
        Toast.makeText(this,"左右滑动切换试题",Toast.LENGTH_SHORT).show()
        // The cast throws if the extra is missing or is not a TopicListBean, so callers must
        // always pass "bean".
        topicListbean= intent.getSerializableExtra("bean") as TopicListBean
        position=intent.getIntExtra("position",0)
        subjectId=intent.getIntExtra("subjectId",0)
        size=topicListbean.result.size
        for (resultBean in topicListbean.result) {
            val topicListFragment= TopicListFragment()
            val bundle=Bundle()
            bundle.putSerializable("bean",resultBean)
            topicListFragment.arguments=bundle
            fragments.add(topicListFragment)
        }
        tiFragmentADapter= TiFragmentADapter(supportFragmentManager, fragments)
        findViewById<ViewPager>(R.id.readerViewPager).adapter=tiFragmentADapter
        // Keeps every page's fragment alive instead of only neighbours; with 50 questions all 50
        // stay created, and ViewPager raises a limit below 1 (an empty list) to 1.
        findViewById<ViewPager>(R.id.readerViewPager).offscreenPageLimit=size
        findViewById<ViewPager>(R.id.readerViewPager).addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }
            // ViewPager passes the leftmost visible page here, so while swiping from page 3 back
            // to 2 the icon already shows page 2's state.
            override fun onPageScrolled(position: Int,positionOffset: Float,positionOffsetPixels: Int) {
               nowPosition= position
                var collection = topicListbean.result.get(position)
                if (collection.isCollection){
                    findViewById<ImageView>(R.id.favouter).setImageResource(R.drawable.icon_xihuan)
                }else{
                    findViewById<ImageView>(R.id.favouter).setImageResource(R.drawable.icon_buxihuan)
                }
            }
            override fun onPageSelected(position: Int) {
            }
        })
        // ViewPager clamps an out-of-range start index to the last page.
        findViewById<ViewPager>(R.id.readerViewPager).setCurrentItem(position)
        findViewById<ImageView>(R.id.favouter).setOnClickListener(View.OnClickListener {
            Collecttopic(nowPosition)

        })




    }

    /**
     * Sends user id, token, app version, device, subject and question id as a JSON body; the
     * server's result field decides the new favourite state.
     */
    fun Collecttopic(position: Int) {
        val mediaType = "application/json".toMediaTypeOrNull()
        var json=JSONObject()

        // The entry is taken before the request, so the reply updates this question's flag even if
        // the user swipes on meanwhile; an empty result list makes get throw here.
        var resultBean: TopicListBean.ResultBean =topicListbean.result.get(position)
        json.put("app_user_id",SharedPreferenceUtils.getUserid())
        json.put("token",SharedPreferenceUtils.getToken())
        json.put("version", MyApp.version)
        json.put("device","Android")
        json.put("subject_id",subjectId)
        json.put("item_bank_id",resultBean.id)
        // the token stays out of the log
        Log.d("-----",JSONObject(json.toString()).apply { remove("token") }.toString())
        OkHttpUtils.postString()//如果传入的是json
            .url("https://www.app-backend.example/yzy/app/userItemBankCollection")
            .mediaType(mediaType)
            .content(json.toString())
            .build()
            .execute(ResultModelCallback(this, object : ResponseCallBack<CollectionTiBean>() {
                @SuppressLint("SetTextI18n")
                override fun onResponse(response: CollectionTiBean) {
                    // 0 means no longer a favourite, 1 means now a favourite; any other value
                    // leaves flag and icon unchanged but still shows the hint.
                    if (response.result==0){
                        resultBean.isCollection=false
                        findViewById<ImageView>(R.id.favouter).setImageResource(R.drawable.icon_buxihuan)
                    }else if (response.result==1){
                        resultBean.isCollection=true
                        findViewById<ImageView>(R.id.favouter).setImageResource(R.drawable.icon_xihuan)
                    }
                    ToastUtil.makeLongText(this@TopicListActivity, response.hint)
                }
                override fun onError(e: String?) {
                    // Only this exact message closes the screen and opens the password login;
                    // every other error is ignored without feedback.
                    if (e=="您的账号在别处登录，请重新登录"){
                        finish()
                        startActivity(PwdLoginActivity::class.java)
                    }
                }
            }))
    }
}
