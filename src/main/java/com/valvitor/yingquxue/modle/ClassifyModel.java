/*
 * Sends the classify screen's two requests, subjects and the courseware list, through one
 * FristServer built for a fixed base URL. Each method wraps the caller's JSON string unchanged in
 * a body typed application/json. It applies RxUtils' scheduler helper and subscribes with a
 * BaseObserver built from the same callback, whose onNext hands the parsed bean on.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.ClassifyMvp;
import com.valvitor.yingquxue.OkBean.SubjectBean;
import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The subjects, and the coursewares of one subject (or of every subject). */
public class ClassifyModel implements ClassifyMvp.Classify_Modle {
    /**
     * Created when the model is constructed and shared by both methods, so both requests go to
     * this one base URL.
     */
    FristServer fristServer = HttpManager.getInstance().getServer("http://api.example/svc/app/", FristServer.class);

    @Override
    public void getSubject(final ClassifyMvp.Classify_CallBack callBack, String json) {
        fristServer.getSubject(RequestBody.create(MediaType.parse("application/json"), json))
                .compose(RxUtils.<SubjectBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<SubjectBean>(callBack) {
            @Override
            public void onNext(SubjectBean bean) {
                callBack.showSubject(bean);
            }
        });
    }

    @Override
    public void getCoursewareList(final ClassifyMvp.Classify_CallBack callBack, String json) {
        fristServer.coursewareList(RequestBody.create(MediaType.parse("application/json"), json))
                .compose(RxUtils.<ZiyuanBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<ZiyuanBean>(callBack) {
            @Override
            public void onNext(ZiyuanBean bean) {
                callBack.showCoursewareList(bean);
            }
        });
    }
}
