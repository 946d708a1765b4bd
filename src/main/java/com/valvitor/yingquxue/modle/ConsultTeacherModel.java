/*
 * Posts the caller's JSON string to the getTestlist endpoint and delivers the ResultStringBean
 * reply to ConsultTeacherMvp.CallBack.showData, using the same body, scheduler and BaseObserver
 * pattern as the other models.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.ConsultTeacherMvp;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConsultTeacherModel implements ConsultTeacherMvp.Model {
    FristServer fristServer = HttpManager.getInstance().getServer("https://backend.example/app/", FristServer.class);


    @Override
    public void getData(ConsultTeacherMvp.CallBack callBack, String data) {
        // The media type declares UTF-8, and this String overload of RequestBody.create encodes
        // the text with that charset.
        RequestBody body = RequestBody.create(data, MediaType.parse("application/json;charset=utf-8"));
        fristServer.getTestlist(body)
                .compose(RxUtils.<ResultStringBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<ResultStringBean>(callBack) {
                    @Override
                    public void onNext(ResultStringBean baseBean) {
                        callBack.showData(baseBean);
                    }
                });
    }
}
