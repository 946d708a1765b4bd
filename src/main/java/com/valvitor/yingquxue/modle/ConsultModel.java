/*
 * Fetches consultation data from the backend for a ConsultMvp.CallBack: getList posts to
 * getConsultingByConditionList and getClassify posts to getSubjectzixun. Both build a JSON request
 * body from the caller's string, apply the RxUtils scheduler transformer and forward the decoded
 * reply from onNext to the matching callback method.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.ConsultMvp;
import com.valvitor.yingquxue.OkBean.ConsultTecInfoBean;
import com.valvitor.yingquxue.OkBean.SubjectBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConsultModel implements ConsultMvp.Model {
    FristServer fristServer = HttpManager.getInstance().getServer("https://backend.example/app/", FristServer.class);

    @Override
    public void getList(ConsultMvp.CallBack callBack, String s) {
        RequestBody requestBody = RequestBody.create(s, MediaType.parse("application/json;charset=utf-8"));
        fristServer.getConsultingByConditionList(requestBody)
                .compose(RxUtils.<ConsultTecInfoBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<ConsultTecInfoBean>(callBack) {
                    @Override
                    public void onNext(ConsultTecInfoBean baseBean) {
                        callBack.showList(baseBean);
                    }
                });
    }

    @Override
    public void getClassify(ConsultMvp.CallBack callBack, String s) {
        RequestBody body = RequestBody.create(s, MediaType.parse("application/json;charset=utf-8"));
        fristServer.getSubjectzixun(body)
                .compose(RxUtils.<SubjectBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<SubjectBean>(callBack) {
                    @Override
                    public void onNext(SubjectBean subjectBean) {
                        callBack.showClassify(subjectBean);
                    }
                });
    }
}
