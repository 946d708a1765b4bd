package com.valvitor.yingquxue.Fragment.zhibo

import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.base.fragment.SimpleFragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

// Type passed in the fragment arguments, null when there are no arguments
private val AliveListFragment.i
    get() = arguments?.getInt("type")

/**
 * Through i, the type is 0 when arguments exist without a "type" entry, and null only when there
 * are no arguments.
 */
class AliveListFragment : SimpleFragment() {

    override fun createLayoutId(): Int {
       return R.layout.fragment_alive_list
    }

    override fun initData() {

    }

}
