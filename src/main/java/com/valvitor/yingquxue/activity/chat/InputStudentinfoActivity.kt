/*
 * Collects a student's name, school and phone number for a telephone consultation and posts them
 * as JSON to the server. initData sets up the title bar and the confirm button, then prefills the
 * three fields from a "bean" or a "detailbean" extra. Pressing the button runs isempty, which
 * stops at the first blank field with a toast and otherwise hands the "id" extra and the field
 * values to Settingsinfo. After a status-200 reply the screen closes and opens
 * MyConsultListActivity with type "telephone"; one specific re-login error sends the user to
 * password login instead.
 */
package com.valvitor.yingquxue.activity.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.valvitor.yingquxue.OkBean.MyConsultBean
import com.valvitor.yingquxue.OkBean.MyConsultListBean
import com.valvitor.yingquxue.OkBean.UpdatePassBean
import com.valvitor.yingquxue.R
import com.valvitor.yingquxue.activity.login.PwdLoginActivity
import com.valvitor.yingquxue.base.activity.SimpleActivity
import com.valvitor.yingquxue.okhttp.OkHttpUtils
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback
import com.valvitor.yingquxue.units.ToastUtil
import com.valvitor.yingquxue.units.showToast
import kotlinx.android.synthetic.main.activity_input_studentinfo.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class InputStudentinfoActivity : SimpleActivity() {
    private fun setTitle() {
        list_titlebar.setTitle("电话咨询", ITitleBarLayout.POSITION.MIDDLE)
        list_titlebar.leftIcon.setImageResource(R.mipmap.leftdetail)
        list_titlebar.setOnLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        val rightIcon = list_titlebar.rightIcon
        rightIcon.visibility = View.GONE
    }

    override fun initData() {
        setTitle()
        btn_ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                isempty()
            }
        })
        if (intent.getSerializableExtra("bean")!=null){
            var bean = intent.getSerializableExtra("bean") as MyConsultBean.ResultBean
            setView(bean)
        }
        // This check runs after the "bean" one, so if both extras are present the values from
        // "detailbean" overwrite the earlier ones.
        if (intent.getSerializableExtra("detailbean")!=null){
            var bean = intent.getSerializableExtra("detailbean") as MyConsultListBean.ResultBean
            input_name.setText(bean.studentName)
            input_school.setText(bean.studentSchool)
            input_telphone.setText(bean.studentPhoneNum)
        }
    }

    /**
     * The bean is nullable, so a null bean sets each field from null rather than throwing.
     */
    private fun setView(bean: MyConsultBean.ResultBean?) {
        input_name.setText(bean?.studentName)
        input_school.setText(bean?.studentSchool)
        input_telphone.setText(bean?.studentPhoneNum)
    }

    private fun isempty() {
        var name = input_name.text.toString()
        var school = input_school.text.toString()
        var telphone = input_telphone.text.toString()
        // Fields are checked in the order name, school, phone, and only the first empty one is
        // reported; isEmpty lets whitespace-only input through.
        if (name.isEmpty()) {
            getString(R.string.input_name).showToast()
            return
        }
        if (school.isEmpty()) {
            getString(R.string.input_school).showToast()
            return
        }
        if (telphone.isEmpty()) {
            getString(R.string.input_telphone).showToast()
            return
        }
        // When the intent has no "id" extra, the consult id sent is 0.
        Settingsinfo(
            intent.getIntExtra("id", 0).toString().toInt(),
            telphone,
            school,
            name
        )
    }

    private fun Settingsinfo(id: Int, telphone: String, school: String, name: String) {
        var TYPE = "application/json".toMediaTypeOrNull()
        // The request body starts from getBaseJson and then gets the four consultation keys added
        // to it.
        var js = getBaseJson()
        js.put("teacherConsultId", id)
        js.put("phoneNumber", telphone)
        js.put("school", school)
        js.put("name", name)

        OkHttpUtils.postString().url("https://www.app-host.example/yzy/app/completeInformationByTelephone").mediaType(TYPE)
            .content(js.toString())
            .build().execute(ResultModelCallback(this, object : ResponseCallBack<UpdatePassBean>() {
                override fun onError(error: String?) {
                    // Only this exact server message triggers a reaction; any other error text is
                    // ignored here and the screen stays open.
                    if (error == "您的账号在别处登录，请重新登录") {
                        finish()
                        startActivity(PwdLoginActivity::class.java)
                    }
                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(bean: UpdatePassBean) {
                    // The hint is shown for every reply, whatever its status.
                    ToastUtil.makeLongText(this@InputStudentinfoActivity, bean.hint)
                    // Only status 200 counts as success; on any other status the user stays on the
                    // form and can resubmit.
                    if (bean.status == 200) {
                        finish()
                        startActivity(
                            Intent(
                                this@InputStudentinfoActivity,
                                MyConsultListActivity::class.java
                            ).putExtra("type", "telephone")
                        )
                    }
                }
            }))
    }

    override fun createLayoutID(): Int {
        return R.layout.activity_input_studentinfo
    }

    override fun choseeClor(): Int {
        return R.color.white
    }
}
