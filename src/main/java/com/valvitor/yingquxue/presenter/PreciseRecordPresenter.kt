/*
 * Relays record lists. getList passes the presenter and the JSON to PreciseRecordModel, and
 * showList hands the resulting AccgRecordBean to the view in mView.
 */
package com.valvitor.yingquxue.presenter

import com.valvitor.yingquxue.Mvp.PreciseRecordMvp
import com.valvitor.yingquxue.OkBean.AccgRecordBean
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter
import com.valvitor.yingquxue.modle.PreciseRecordModel

class PreciseRecordPresenter<V : PreciseRecordMvp.View> : ImlBasePresenter<PreciseRecordMvp.View>(), PreciseRecordMvp.Callback {
    val model = PreciseRecordModel()
    fun getList(json: String) {
        model.getList(this, json)
    }

    override fun showList(bean: AccgRecordBean) {
        mView.setList(bean)
    }

    /**
     * Empty, so the view gets no error or progress change from this presenter.
     */
    override fun setError(error: String?) {
    }

    override fun setShowProgressbar() {
    }

    override fun setHideProgressbar() {
    }

}
