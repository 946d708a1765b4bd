/*
 * Loads browsing history over FristServer. Each method wraps the caller's JSON string as an
 * application/json body, runs the call on an io thread with replies on the main thread, and hands
 * the parsed reply to the callback. The callback also serves as the HttpFinishCallback, so
 * progress and transport errors reach it through BaseObserver.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.BrowsingMvp;
import com.valvitor.yingquxue.OkBean.BrowsingBean;
import com.valvitor.yingquxue.OkBean.CollectionCoursewaresByUserBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Browsing history: getBrowsing records that a courseware was opened, getHistoryRecordsByUser
 * lists what the user opened, newest first.
 */
public class BrowsingModel implements BrowsingMvp.Browsing_Modle {
    /**
     * Built once per model instance; HttpManager returns the cached Retrofit for this base URL, so
     * models sharing it also share a client.
     */
    FristServer fristServer = HttpManager.getInstance().getServer("http://api.example/yzy/app/", FristServer.class);

    @Override
    public void getBrowsing(final BrowsingMvp.Browsing_CallBack callBack, String json) {
        // Subscribing starts the request. The Disposable is not kept, so nothing cancels the call,
        // and the reply reaches callBack even after the screen is gone.
        fristServer.getBrowsing(RequestBody.create(MediaType.parse("application/json"), json))
                .compose(RxUtils.<BrowsingBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<BrowsingBean>(callBack) {
            @Override
            public void onNext(BrowsingBean bean) {
                // BaseObserver passes every parsed reply here whatever its status field, so the
                // callback must check it.
                callBack.showBrowsing(bean);
            }
        });
    }

    @Override
    public void getHistoryRecordsByUser(final BrowsingMvp.Browsing_CallBack callBack, String json) {
        fristServer.getHistoryRecordsByUser(RequestBody.create(MediaType.parse("application/json"), json))
                .compose(RxUtils.<CollectionCoursewaresByUserBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<CollectionCoursewaresByUserBean>(callBack) {
            @Override
            public void onNext(CollectionCoursewaresByUserBean bean) {
                // The reply uses the same class as collectionCoursewaresByUser, so both screens
                // parse with CollectionCoursewaresByUserBean.
                callBack.showHistoryRecordsByUser(bean);
            }
        });
    }
}
