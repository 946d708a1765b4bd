/*
 * Supplies SimpleActivity with a white color resource and the activity_add_weixin layout, and in
 * initData makes the finish button close this screen.
 */
package com.valvitor.yingquxue.activity.shop

import android.view.View
import android.widget.ImageButton

import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.base.activity.SimpleActivity

class AddWeixinActivity :SimpleActivity(){
    override fun choseeClor(): Int {
        return R.color.white
    }

    override fun createLayoutID(): Int {
        return R.layout.activity_add_weixin
    }

    override fun initData() {
       findViewById<ImageButton>(R.id.finish).setOnClickListener(View.OnClickListener {
           finish()
       })
    }
}
