/*
 * Shows one precise-check question as a question image, an analysis image and a list of
 * recommended related items, filled from either a "bean" extra (fresh details) or a "record" extra
 * (a history entry), with "bean" taking priority when both are present. initData picks the source,
 * loads the images and wires the buttons, and the analysis section stays hidden until bt_analysis
 * is tapped. The favourite button calls Collecttopic, which posts the current item and subject ids
 * and sets the heart icon from the server's reply. Tapping a recommended item calls getAccgInfo,
 * which fetches that item and opens a new instance of this same activity with the result as its
 * "bean" extra. With neither extra, a fallback layout is shown instead of the detail views.
 */
package com.valvitor.yingquxue.activity.homepagr.precise

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.valvitor.yingquxue.OkBean.AccgInfoBean
import com.valvitor.yingquxue.OkBean.AccgListBean
import com.valvitor.yingquxue.OkBean.AccgRecordBean
import com.valvitor.yingquxue.OkBean.CollectionTiBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.activity.vip.VipinfoActivity
import com.valvitor.yingquxue.adapter.PrecisePointsAdapterV2
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import com.valvitor.yingquxue.units.ToastUtil

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_precisedetails.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull

class PreciseDetailsActivity:SimpleActivity() {
    override fun choseeClor(): Int {
        return R.color.white
    }

    override fun createLayoutID(): Int {
        return R.layout.activity_precisedetails
    }
    /**
     * Constant false passed as the first argument when the recommendation adapter is built.
     */
    val isFirst=false

    /**
     * Filled only from the "bean" extra's accgList; it stays empty on the record path and the
     * no-extra path, and bt_analysis checks it to decide whether the recommendation block is
     * shown.
     */
    var recommendList= arrayListOf<AccgListBean.ResultBean.ItemListBean>()
    lateinit var precisePointsAdapter:PrecisePointsAdapterV2
    /**
     * Read from the incoming extra and used only to choose the starting heart icon; later toggles
     * set the icon straight from the server reply.
     */
    var isCollection=false
    var nowPosition=0

    /**
     * itemId and subjectId are vars because the record branch overwrites them, and the favourite
     * listener set up at the end captures them, so it posts whichever values the branches left.
     */
    override fun initData() {
        //题库id
        var itemId=intent.getIntExtra("itemId",0)
        //科目id
        var subjectId=intent.getIntExtra("subjectId",0)
        //精准检测
        var accgInfoBean= intent.getSerializableExtra("bean") as AccgInfoBean.ResultBean?
        //历史精准检测
        var accgRecordBean=intent.getSerializableExtra("record") as AccgRecordBean.ResultBean?
        if (accgInfoBean!=null) {
            // The icon mirrors the saved state: icon_buxihuan when not collected, icon_xihuan when
            // collected.
            isCollection=accgInfoBean.isIsCollection
            if (!isCollection){
                favouter.setImageResource(R.drawable.icon_buxihuan)
            }else{
                favouter.setImageResource(R.drawable.icon_xihuan)
            }
            // SIZE_ORIGINAL makes Glide load the image at its full resolution, and white
            // placeholder and error images keep a failed load blank instead of broken.
            Glide.with(this).load(accgInfoBean.img)
                .apply(
                    RequestOptions().override(
                        Target.SIZE_ORIGINAL,
                        Target.SIZE_ORIGINAL
                    ) // 任意尺寸
                        .placeholder(R.color.white) // 占位图
                        .error(R.color.white) // 报错图
                        .dontAnimate()
                )// 不要动画
                .into(iv_details_ti)
            Glide.with(this).load(accgInfoBean.analysis)
                .apply(
                    RequestOptions().override(
                        Target.SIZE_ORIGINAL,
                        Target.SIZE_ORIGINAL
                    ) // 任意尺寸
                        .placeholder(R.color.white) // 占位图
                        .error(R.color.white) // 报错图
                        .dontAnimate()
                )// 不要动画
                .into(iv_details_analisis)
            // Cleared first so the list holds only this bean's items; each entry is copied into
            // the adapter's item type with just id, title and kptNameList.
            recommendList.clear()
            accgInfoBean.accgList.forEach {
                var bean=AccgListBean.ResultBean.ItemListBean()
                bean.id=it.id
                bean.title=it.title
                bean.kptNameList=it.kptNameList
                recommendList.add(bean)
            }
            // The adapter and its click handler are created only in this branch.
            precisePointsAdapter=PrecisePointsAdapterV2(isFirst,recommendList,this,true)
            rv_details_random.layoutManager=LinearLayoutManager(this)
            rv_details_random.adapter=precisePointsAdapter
            precisePointsAdapter.OnsetOnClickListener(object :PrecisePointsAdapterV2.setOnClickListener{
                override fun setOnClickListener(
                    itemId: Int,
                    isZhenti: Boolean,
                    re: Boolean,
                    freeRead: Boolean
                ) {
                    // The re flag is not used; the current screen's subjectId is passed on, so the
                    // opened item stays in the same subject.
                    getAccgInfo(itemId,subjectId,isZhenti,freeRead)
                }
            })
        }else if (accgRecordBean!=null){
            isCollection=accgRecordBean.isCollection
            if (!isCollection){
                favouter.setImageResource(R.drawable.icon_buxihuan)
            }else{
                favouter.setImageResource(R.drawable.icon_xihuan)
            }
            // A record carries its own ids, which replace the intent values so a favourite tap
            // targets the recorded item.
            itemId= accgRecordBean.id
            subjectId=accgRecordBean.subjectId
            Glide.with(this).load(accgRecordBean.img)
                .apply(
                    RequestOptions().override(
                        Target.SIZE_ORIGINAL,
                        Target.SIZE_ORIGINAL
                    ) // 任意尺寸
                        .placeholder(R.color.white) // 占位图
                        .error(R.color.white) // 报错图
                        .dontAnimate()
                )// 不要动画
                .into(iv_details_ti)
            Glide.with(this).load(accgRecordBean.analysis)
                .apply(
                    RequestOptions().override(
                        Target.SIZE_ORIGINAL,
                        Target.SIZE_ORIGINAL
                    ) // 任意尺寸
                        .placeholder(R.color.white) // 占位图
                        .error(R.color.white) // 报错图
                        .dontAnimate()
                )// 不要动画
                .into(iv_details_analisis)
        }else{
            // No usable extra: show the linear_modle layout and hide the favourite button, the
            // analysis button and the scrolling detail content.
            linear_modle.visibility=View.VISIBLE
            favouter.visibility=View.GONE
            bt_analysis.visibility=View.GONE
            id_scrollView.visibility=View.GONE
        }

        //关闭滚动条
        id_scrollView.isVerticalScrollBarEnabled=false
        // The back button in the layout just closes this screen.
        finish.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })

        // Revealing the analysis is one-way: the button hides itself after the first tap and shows
        // the analysis image and recommendation views.
        bt_analysis.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                bt_analysis.visibility=View.GONE
                ll_details_1.visibility=View.VISIBLE
                ll_details_2.visibility=View.VISIBLE
                iv_details_analisis.visibility=View.VISIBLE
                rv_details_random.visibility=View.VISIBLE
                // The recommendation block is hidden when nothing was recommended, for example
                // when the screen was opened from a record.
                if (recommendList.size==0||recommendList.isEmpty()){
                    ll_details_2.visibility=View.GONE

                }
            }

        })
        favouter.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                Collecttopic(itemId,subjectId)
            }
        })
    }

    /**
     * Posts the base JSON plus subject_id and item_bank_id. The reply's result decides the icon: 0
     * shows the not-collected heart, 1 the collected heart, and any other value leaves it
     * unchanged; the reply's hint is shown as a long toast in every case.
     */
    fun Collecttopic(topId:Int,subId:Int){
        var mediaType = "application/json".toMediaTypeOrNull()
        var jsobj = getBaseJson()
        jsobj.put("subject_id",subId)
        jsobj.put("item_bank_id",topId)
        OkHttpUtils.postString()
            .url("https://api.appserver.example/yzy/app/userItemBankCollection")
            .mediaType(mediaType)
            .content(jsobj.toString())
            .build()
            .execute(ResultModelCallback(this,object :ResponseCallBack<CollectionTiBean>() {
                // Only the "logged in elsewhere" message is acted on, by closing this screen and
                // opening password login; other errors are ignored.
                override fun onError(string: String?) {
                    if (string=="您的账号在别处登录，请重新登录"){
                        finish()
                        startActivity(PwdLoginActivity::class.java)
                    }
                }

                override fun onResponse(response: CollectionTiBean) {
                    if (response.result==0){
                        findViewById<ImageView>(R.id.favouter).setImageResource(R.drawable.icon_buxihuan)
                    } else if (response.result==1){
                        findViewById<ImageView>(R.id.favouter).setImageResource(R.drawable.icon_xihuan)
                    }
                    ToastUtil.makeLongText(this@PreciseDetailsActivity,response.hint)
                }

            }))
    }
    /**
     * Posts itemId and subjectId with both the isFirst and freeRead flags set to false, and opens
     * a new details screen for the result.
     */
    fun getAccgInfo(itemBankId:Int,subjectId:Int,isFirst:Boolean,freeRead:Boolean){
        val mediaType = "application/json".toMediaTypeOrNull()
        var jsobj = getBaseJson()
        jsobj.put("itemId",itemBankId)
        jsobj.put("subjectId",subjectId)
        jsobj.put("isFirst",false)
        jsobj.put("freeRead",false)
        OkHttpUtils.postString()
            .url("https://api.appserver.example/yzy/app/accgInfo")
            .mediaType(mediaType)
            .content(jsobj.toString())
            .build()
            .execute(
                ResultModelCallback(this,object : ResponseCallBack<AccgInfoBean>() {
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(response: AccgInfoBean) {
                        // Only status 200 opens the new screen, stacked on top of this one so
                        // going back returns here; other statuses do nothing.
                        if (response.status == 200) {
                            startActivity(
                                Intent(
                                    this@PreciseDetailsActivity,
                                    PreciseDetailsActivity::class.java
                                )
                                    .putExtra("bean",  response.result as Serializable)
                                    .putExtra("itemId", itemBankId)
                                    .putExtra("subjectId",subjectId)
                            )
                        }
                    }

                    // The "logged in elsewhere" message closes this screen and opens password
                    // login; the "free uses exhausted" message opens the VIP page; other errors
                    // are ignored.
                    override fun onError(string: String?) {
                        if ("您的账号在别处登录，请重新登录" == string) {
                            finish()
                            startActivity(PwdLoginActivity::class.java)
                        }  else if ("免费次数已用尽，请开通vip继续体验" == string) {
                            startActivity(VipinfoActivity::class.java)
                        }
                    }
                })
            )
    }
}
