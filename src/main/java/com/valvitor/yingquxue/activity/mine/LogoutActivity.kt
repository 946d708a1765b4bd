/*
 * Shows the account-cancellation screen with a fixed title and a back button that closes it. The
 * screen's layout id and a white colour resource are supplied through the base class hooks.
 */
package com.valvitor.yingquxue.activity.mine

import android.view.View

import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.base.activity.SimpleActivity

import kotlinx.android.synthetic.main.activity_logout.*

class LogoutActivity : SimpleActivity() {

    override fun initData() {
        tool_title.text = "注销账号"
        finish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun choseeClor(): Int {
        return R.color.white
    }

    override fun createLayoutID(): Int {
        return R.layout.activity_logout
    }

}
