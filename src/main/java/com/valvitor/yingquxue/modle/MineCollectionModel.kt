/*
 * Sends the requests behind a user's collection screen. Each method turns the caller's JSON text
 * into a request body, calls one endpoint of the shared FristServer and hands the parsed bean to
 * the matching method of the given callback. The same callback is also passed to BaseObserver, so
 * one object both starts requests and receives their results. The three methods subscribe
 * independently, with no order required between them.
 */
package com.valvitor.yingquxue.modle

import com.valvitor.yingquxue.Mvp.MineCollectionMvp
import com.valvitor.yingquxue.OkBean.CollectBean
import com.valvitor.yingquxue.OkBean.CollectionCoursewaresByUserBean
import com.valvitor.yingquxue.OkBean.ZiyuanBean
import com.valvitor.yingquxue.httpUnits.BaseObserver
import com.valvitor.yingquxue.httpUnits.FristServer
import com.valvitor.yingquxue.httpUnits.HttpManager
import com.valvitor.yingquxue.httpUnits.RxUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class MineCollectionModel : MineCollectionMvp.Model {
    /**
     * Built once per model instance from HttpManager with a fixed base URL, and shared by all
     * three requests.
     */
    val fristServer: FristServer = HttpManager.getInstance().getServer("https://www.service.example/app/", FristServer::class.java)
    override fun getSingList(callback: MineCollectionMvp.Callback, json: String) {
        // The string is wrapped as is, without any parsing or check here, so malformed JSON
        // reaches the server unchanged.
        val requestBody = json.toRequestBody("application/json;charset=utf-8".toMediaType())
        fristServer.getMyCollect(requestBody).compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(object : BaseObserver<ZiyuanBean>(callback) {
                    override fun onNext(t: ZiyuanBean) {
                        callback.showSingList(t)

                    }
                })
    }

    override fun getCollection(callback: MineCollectionMvp.Callback, json: String) {
        val requestBody = json.toRequestBody("application/json;charset=utf-8".toMediaType())
        fristServer.getCollectionFolder(requestBody).compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(object : BaseObserver<CollectBean>(callback) {
                    override fun onNext(t: CollectBean) {
                        callback.showCollection(t)
                    }
                })
    }

    override fun getCollectionCoursewaresByUser(callback: MineCollectionMvp.Callback, json: String) {
        val requestBody = json.toRequestBody("application/json;charset=utf-8".toMediaType())
        fristServer.collectionCoursewaresByUser(requestBody).compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(object : BaseObserver<CollectionCoursewaresByUserBean>(callback) {
                    override fun onNext(t: CollectionCoursewaresByUserBean) {
                        callback.showCollectionCoursewaresByUser(t)
                    }
                })
    }

}
