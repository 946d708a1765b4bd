/*
 * Builds a two-tab collection screen. Each tab label gets a MineCollectionFragment created with
 * that label's index. The fragments and labels are handed together to FrgmentAdapter on vp_weChat.
 * tab_WeChat and the pager are linked both ways, so selecting a tab or swiping a page keeps them
 * in step.
 */
package com.valvitor.yingquxue.activity.mine

import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.valvitor.yingquxue.Fragment.mine.MineCollectionFragment
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.adapter.FrgmentAdapter
import com.valvitor.yingquxue.base.activity.SimpleActivity

import kotlinx.android.synthetic.main.activity_my_collection.*

class MyCollectionActivity : SimpleActivity() {

    override fun initData() {
        tool_title.text = "我的收藏"
        var list = arrayListOf("单科试卷","套题试卷")
        var list1 = arrayListOf<Fragment>()


        // The indices run 0 for "单科试卷" and 1 for "套题试卷", so each fragment sits at the same
        // position as its label in the adapter.
        for (element in list.indices) {
            list1.add(MineCollectionFragment.newInstance(element))

        }
        tab_WeChat.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                vp_weChat.currentItem = tab?.position ?: 0
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        tab_WeChat.setupWithViewPager(vp_weChat);
        val adapter = FrgmentAdapter(supportFragmentManager, list1, list)
        vp_weChat.setAdapter(adapter)
        vp_weChat.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tab_WeChat))
        finish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun createLayoutID(): Int {
        return R.layout.activity_my_collection
    }

    override fun choseeClor(): Int {
        return R.color.white
    }

}
