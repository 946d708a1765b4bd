/*
 * Loads the consult list and posts a consult status update through the app API, reporting each
 * result to MyConsultListMvp.CallBack. Both methods have the same shape: the JSON string becomes
 * the request body, the FristServer call goes through the RxUtils transformer, and a
 * BaseObserver's onNext passes the bean straight to the callback.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.MyConsultListMvp;
import com.valvitor.yingquxue.OkBean.MyConsultListBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyConsultListModel implements MyConsultListMvp.Model {
    FristServer fristServer = HttpManager.getInstance().getServer("http://api.example/svc/app/", FristServer.class);

    @Override
    public void getList(final MyConsultListMvp.CallBack callBack, String json) {
        // The callback is final because the anonymous observer captures it.
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json;charset=utf-8"));
        fristServer.getMyConsultListBean(body).compose(RxUtils.<MyConsultListBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<MyConsultListBean>(callBack) {
            @Override
            public void onNext(MyConsultListBean myConsultListBean) {
                callBack.showList(myConsultListBean);
            }
        });
    }

    @Override
    public void getUpStatus(final MyConsultListMvp.CallBack callBack, String json) {
        // The status update is sent as given, and the ResultStringBean reply is forwarded without
        // being checked, so any test for success belongs to the callback.
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json;charset=utf-8"));
        fristServer.UpdataConsultStatus(body).compose(RxUtils.<ResultStringBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<ResultStringBean>(callBack) {
            @Override
            public void onNext(ResultStringBean resultStringBean) {
                callBack.showUpStatus(resultStringBean);
            }
        });
    }
}
