/*
 * Loads examination lists for an ExamFgMvp.CallBack through two endpoints: getExaminationList_331
 * for getList and getexaminationList for getExaminationList. Each call wraps the caller's JSON
 * string in a request body, runs the Rx chain through RxUtils and hands the decoded bean to
 * showList or showExamination.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.ExamFgMvp;
import com.valvitor.yingquxue.OkBean.ExaminationListBean;
import com.valvitor.yingquxue.OkBean.NewExaminationListBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExamFgModel implements ExamFgMvp.Model {
    /**
     * Static and public, so one service object is created when the class is first initialized and
     * is shared by every ExamFgModel and by any other code that reads it.
     */
    public static FristServer server = HttpManager.getInstance().getServer("https://backend.example/app/", FristServer.class);

    @Override
    public void getList(ExamFgMvp.CallBack callBack, String s) {
        // The media type comes first in this overload, the reverse of the other models, but the
        // resulting JSON body is the same.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        server.getExaminationList_331(body)
                .compose(RxUtils.<NewExaminationListBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<NewExaminationListBean>(callBack) {
                    @Override
                    public void onNext(NewExaminationListBean baseBean) {
                        callBack.showList(baseBean);
                    }
                });
    }

    @Override
    public void getExaminationList(ExamFgMvp.CallBack callback, String s) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        server.getexaminationList(body)
                .compose(RxUtils.<ExaminationListBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<ExaminationListBean>(callback) {
                    @Override
                    public void onNext(ExaminationListBean baseBean) {
                        callback.showExamination(baseBean);
                    }
                });
    }
}
