/*
 * Shows one question from a TopicListBean.ResultBean passed in the arguments. Glide loads its
 * image and its analysis image during setup, and a click on show_analisis reveals the analysis
 * views.
 */
package com.valvitor.yingquxue.Fragment.tiku

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.valvitor.yingquxue.OkBean.TopicListBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.base.fragment.SimpleFragment
import kotlinx.android.synthetic.main.fragment_topic_list.*

class TopicListFragment : SimpleFragment() {
    lateinit var bean: TopicListBean.ResultBean
    override fun createLayoutId(): Int {
        return R.layout.fragment_topic_list
    }

    override fun initData() {
        // The arguments must hold a ResultBean under "bean"; if it is missing, null is cast to a
        // non-null type and this throws.
        bean= arguments?.getSerializable("bean") as TopicListBean.ResultBean
        // SIZE_ORIGINAL keeps the source pixel size instead of scaling the image to the view.
        Glide.with(this).load(bean.img).apply(RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).dontAnimate()).into(back_test)
        Glide.with(this).load(bean.analysis).apply(RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).dontAnimate()).into(back_analisis)
        show_analisis.setOnClickListener {
            pagper_info.visibility=View.VISIBLE
            show_analisis.visibility=View.GONE
            back_analisis.visibility=View.VISIBLE

        }


    }

}
