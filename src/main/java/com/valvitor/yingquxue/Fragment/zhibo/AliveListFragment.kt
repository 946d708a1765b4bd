/*
 * Lists live courses in a RecyclerView. The adapter starts over an empty list, and one POST asks
 * for courses of the argument type. The reply appends to that same list, which the adapter and the
 * callback share, so it is filled in place and not replaced. One specific error message sends the
 * user back to password login.
 */
package com.valvitor.yingquxue.Fragment.zhibo

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvitor.yingquxue.OkBean.AliveListBean
import com.valvitor.yingquxue.OkBean.ZiyuanBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.adapter.AliveListAdapter
import com.valvitor.yingquxue.base.fragment.SimpleFragment
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import kotlinx.android.synthetic.main.fragment_alive_list.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

// Type passed in the fragment arguments, null when there are no arguments
private val AliveListFragment.i
    get() = arguments?.getInt("type")

class AliveListFragment : SimpleFragment() {

    override fun createLayoutId(): Int {
       return R.layout.fragment_alive_list
    }

    override fun initData() {
        val lists = ArrayList<ZiyuanBean.ResultBean>()
        // A missing type becomes 0, and the same value goes into the request body, so the adapter
        // and the query agree.
        val adapter = AliveListAdapter(lists, mActivity, i ?: 0)
        rv_fg_alive_list.layoutManager = LinearLayoutManager(mActivity)
        rv_fg_alive_list.adapter = adapter
        OkHttpUtils.postString()
            .url("http://api.example/yzy/app/liveCourseList")
            .mediaType("application/json".toMediaTypeOrNull())
            .content(getBaseJson().put("type", i ?: 0).toString())
            .build()
            .execute(ResultModelCallback(mActivity, object : ResponseCallBack<AliveListBean>() {
                override fun onResponse(response: AliveListBean) {
                    // The reply can arrive after the fragment's view is gone, when the synthetic
                    // view lookups below would fail.
                    if (view == null) return
                    lists.addAll(response.result)
                    adapter.notifyDataSetChanged()
                    // The empty notice shows only if the list is still empty after the append, for
                    // example when the reply has zero results.
                    tv_fg_alive_list_nodata.visibility = if (lists.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun onError(e: String?) {
                    // Only this exact error text closes the activity and opens PwdLoginActivity;
                    // any other error is ignored here.
                    if (e == "您的账号在别处登录，请重新登录") {
                        mActivity.finish()
                        startActivity(PwdLoginActivity::class.java)
                    }
                }
            }))
    }

}
