/*
 * Fetches two exam lists from the app API and returns each one through the LinExamMvp callback.
 * getList and getQxList differ only in the endpoint and in which callback method receives the
 * linJunListBean; both wrap the JSON string as the request body and subscribe through
 * BaseObserver.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.OkBean.linJunListBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LinExamModel implements LinExamMvp.Model {
    FristServer fristServer = HttpManager.getInstance().getServer("http://api.example/svc/app/", FristServer.class);
    @Override
    public void getList(final LinExamMvp.CallBack callBack, String json) {
        // The JSON text goes out unchanged, encoded with the utf-8 charset named in the media
        // type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        fristServer.getLJExaminationList(body).compose(RxUtils.<linJunListBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<linJunListBean>(callBack) {
                    @Override
                    public void onNext(linJunListBean linJunBean) {
                        callBack.showList(linJunBean);
                    }
                });
    }

    @Override
    public void getQxList(final LinExamMvp.CallBack callBack, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        // This endpoint returns the same bean type as getList, so only the callback method that is
        // called tells the two lists apart.
        fristServer.getQXMiddleExaminationList(body).compose(RxUtils.<linJunListBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<linJunListBean>(callBack) {
                    @Override
                    public void onNext(linJunListBean bean) {
                        callBack.showQxList(bean);
                    }
                });
    }
}
