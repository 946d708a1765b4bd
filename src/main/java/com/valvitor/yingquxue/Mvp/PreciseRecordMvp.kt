/*
 * Declares a one-request contract: Model.getList takes a JSON string and a Callback, whose
 * showList receives an AccgRecordBean that View.setList also accepts.
 */
package com.valvitor.yingquxue.Mvp

import com.valvitor.yingquxue.OkBean.AccgRecordBean
import com.valvitor.yingquxue.base.modle.HttpFinishCallback
import com.valvitor.yingquxue.base.view.BaseView

interface PreciseRecordMvp {

    interface Model{
        fun getList(callback: Callback,json: String)
    }

    interface Callback: HttpFinishCallback {
        fun showList(bean :AccgRecordBean)
    }

    interface View : BaseView {
        fun setList(bean : AccgRecordBean)
    }
}
