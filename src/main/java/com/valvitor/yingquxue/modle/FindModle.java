/*
 * Sends a caller-supplied JSON string to the server's all-subjects endpoint and gives the parsed
 * AllsubjectBean to the callback. The request body wraps the raw string, the call passes through
 * the shared RxUtils transformer, and a BaseObserver built with the same callback receives the
 * result.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.FindMvp;
import com.valvitor.yingquxue.OkBean.AllsubjectBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FindModle implements FindMvp.findModle {
    /**
     * This is an instance field, so each FindModle gets its service from HttpManager for the app
     * base URL.
     */
    FristServer fristServer = HttpManager.getInstance().getServer("https://backend.example/app/",FristServer.class);

    @Override
    public void getAllSubjects(final FindMvp.findCallback callback, String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        fristServer.getAllSubject(requestBody)
                .compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<AllsubjectBean>(callback)
                {
                    @Override
                    public void onNext(AllsubjectBean allsubjectBean) {
                        callback.showAllSubject(allsubjectBean);
                    }
                });

    }
}
