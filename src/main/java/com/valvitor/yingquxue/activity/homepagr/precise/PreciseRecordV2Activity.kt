/*
 * Shows a list of records fetched through the presenter. initData attaches mAdapter, built over
 * the shared recordList, to rv_record. It then asks the presenter for the list and repeats the
 * same request on pull-to-refresh. setList fills recordList in place and toggles the empty-state
 * view. Tapping an item opens PreciseDetailsActivity with the tapped bean as the "record" extra.
 */
package com.valvitor.yingquxue.activity.homepagr.precise

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.valvitor.yingquxue.Mvp.PreciseRecordMvp
import com.valvitor.yingquxue.OkBean.AccgRecordBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.adapter.PreciseRecordAdapter
import com.valvitor.yingquxue.base.activity.BaseActicity
import com.valvitor.yingquxue.presenter.PreciseRecordPresenter

import kotlinx.android.synthetic.main.activity_precise_record_v2.*
import kotlinx.android.synthetic.main.activity_precise_record_v2.view.*

class PreciseRecordV2Activity : BaseActicity<PreciseRecordMvp.View, PreciseRecordPresenter<PreciseRecordMvp.View>>(),
        PreciseRecordMvp.View {
    override fun initData() {
        //设置标题
        tittle.tool_title.setText(R.string.record)

        rv_record.layoutManager = LinearLayoutManager(this)

        // mAdapter wraps recordList itself, so setList refreshes the screen by changing that
        // list's contents and calling notifyDataSetChanged rather than replacing the list.
        rv_record.adapter = mAdapter//设置适配器
        mPresentser.getList(getBaseJson().toString());

        //关闭

        tittle.finish.setOnClickListener { finish()}

        //下拉刷新
        swipe_act_preciserecord.setOnRefreshListener(
                (SwipeRefreshLayout.OnRefreshListener {
                    // Marks the refresh as running so that setList's check below can turn the
                    // spinner off once the result arrives.
                    swipe_act_preciserecord.isRefreshing = true
                    mPresentser.getList(
                            getBaseJson().toString()
                    );
                })
        )

        //adapter回调
        mAdapter.OnsetOnClickListener(PreciseRecordAdapter.setOnClickListener { bean ->

            startActivity(
                    Intent(this, PreciseDetailsActivity::class.java)
                            .putExtra("record",bean)
            )

        })
    }

    override fun createLayoutID(): Int {
        return R.layout.activity_precise_record_v2
    }

    // recordList must be declared before mAdapter, because property initializers run top to bottom
    // and mAdapter's initializer reads recordList.
    var recordList  : MutableList<AccgRecordBean.ResultBean> = ArrayList()
    var mAdapter : PreciseRecordAdapter = PreciseRecordAdapter(recordList,this)
    override fun createPresenter(): PreciseRecordPresenter<PreciseRecordMvp.View> {
        return PreciseRecordPresenter()
    }

    override fun choseeClor(): Int {
        return R.color.white
    }

    override fun setList(bean: AccgRecordBean) {

        // On any status other than 200 the old items stay, but the empty-state and spinner steps
        // below still run. For example, a failed refresh while 5 records are shown keeps those 5
        // visible and stops the spinner.
        if (bean.status ==200) {

            recordList.clear()
            recordList.addAll(bean.result)
            mAdapter.notifyDataSetChanged()

        }

        // The empty-state view rlNodata is shown only when recordList has no items, whether from
        // an empty result or a failed first load.
        if (recordList.size>0){
            rlNodata.visibility = View.GONE
        }else{
            rlNodata.visibility = View.VISIBLE
        }

        if (swipe_act_preciserecord.isRefreshing){
            swipe_act_preciserecord.isRefreshing = false
        }

    }
}
