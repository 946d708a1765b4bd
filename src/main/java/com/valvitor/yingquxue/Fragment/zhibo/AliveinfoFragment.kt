/*
 * Renders the HTML passed under "img" into recy_info, with UrlImageUnnits supplying embedded
 * images and no custom tag handler.
 */
package com.valvitor.yingquxue.Fragment.zhibo

import android.text.Html

import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.base.fragment.SimpleFragment
import com.valvitor.yingquxue.units.UrlImageUnnits
import kotlinx.android.synthetic.main.fragment_aliveinfo.*

class AliveinfoFragment : SimpleFragment() {
    override fun createLayoutId(): Int {
        return R.layout.fragment_aliveinfo
    }

    override fun initData() {
        val string = arguments?.getString("img")


        recy_info.setText(Html.fromHtml (string, UrlImageUnnits(recy_info, mActivity.getApplication()), null))
    }

}
