/*
 * Fetches a record list. getList wraps the caller's JSON as a UTF-8 JSON request body and sends it
 * through getAccgRecordList on a FristServer built from HttpManager. The resulting AccgRecordBean
 * is then forwarded to callback.showList.
 */
package com.valvitor.yingquxue.modle

import com.valvitor.yingquxue.Mvp.PreciseRecordMvp
import com.valvitor.yingquxue.OkBean.AccgRecordBean
import com.valvitor.yingquxue.httpUnits.BaseObserver
import com.valvitor.yingquxue.httpUnits.FristServer
import com.valvitor.yingquxue.httpUnits.HttpManager
import com.valvitor.yingquxue.httpUnits.RxUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class PreciseRecordModel : PreciseRecordMvp.Model {
    val fristServer: FristServer = HttpManager.getInstance().getServer("https://www.service.example/app/", FristServer::class.java)
    override fun getList(callback: PreciseRecordMvp.Callback, json: String) {
        val requestBody = json.toRequestBody("application/json;charset=utf-8".toMediaType())
        fristServer.getAccgRecordList(requestBody).compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(object : BaseObserver<AccgRecordBean>(callback) {
                    override fun onNext(t: AccgRecordBean) {
                        callback.showList(t)
                    }
                })
    }

}
