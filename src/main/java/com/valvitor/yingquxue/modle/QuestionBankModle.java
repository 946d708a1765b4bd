/*
 * Fetches all subjects for the question bank. getAllSubjects posts the caller's JSON to the
 * getAllSubject endpoint and forwards the parsed AllsubjectBean to showAllSubject on the supplied
 * callback, with BaseObserver also holding that callback.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.QuestionBankMvp;
import com.valvitor.yingquxue.OkBean.AllsubjectBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuestionBankModle implements QuestionBankMvp.QuestioModle {
    FristServer fristServer = HttpManager.getInstance().getServer("http://www.service.example/app/", FristServer.class);

    @Override
    public void getAllSubjects(final QuestionBankMvp.QuestionCallback questionCallback, String json) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        // Raw Observable: the element type is set only by the type arguments on the helper and the
        // observer, so the endpoint's items must be AllsubjectBean or the cast into onNext fails
        // at runtime.
        Observable allSubject = fristServer.getAllSubject(body);
        allSubject.compose(RxUtils.<AllsubjectBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<AllsubjectBean>(questionCallback) {
                    @Override
                    public void onNext(AllsubjectBean allsubjectBean) {
                        questionCallback.showAllSubject(allsubjectBean);
                    }
                });
    }
}
