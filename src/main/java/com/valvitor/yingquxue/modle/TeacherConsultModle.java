/*
 * Loads the grade and subject options for the teacher consultation screen. Both methods wrap the
 * caller's JSON string in a UTF-8 JSON body and call their own FristServer endpoint on this
 * instance's service. They apply the RxUtils scheduler transformer and forward the bean to
 * showGrade or showSubject. The two requests are independent, so they may be started in either
 * order and their answers may arrive in either order.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.TeacherConsultMvp;
import com.valvitor.yingquxue.OkBean.CoustingOptionsBean;
import com.valvitor.yingquxue.OkBean.CoustingSubjectBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TeacherConsultModle implements TeacherConsultMvp.TeacherConsult_Modle {

    /**
     * Instance field, so each TeacherConsultModle gets its service from HttpManager when it is
     * created.
     */
    FristServer fristServer= HttpManager.getInstance().getServer("https://www.learning.example/app/",FristServer.class);

    @Override
    public void getModleGrade(final TeacherConsultMvp.TeacherConsult_CallBack callBack, String json) {
        RequestBody body= RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        fristServer.getTeacherCounsultGrade(body)
                .compose(RxUtils.<CoustingOptionsBean>rxObserableSchedulerHelper() )
                .subscribe(new BaseObserver<CoustingOptionsBean>(callBack) {

                    @Override
                    public void onNext(CoustingOptionsBean reponBody) {
                        // Only the successful reply is forwarded here; the callback is also given
                        // to BaseObserver for every other outcome.
                        callBack.showGrade(reponBody);
                    }

                });
    }

    @Override
    public void getModleSubject(final TeacherConsultMvp.TeacherConsult_CallBack callBack, String json) {
        RequestBody body= RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        fristServer.getTeacherCounsultSubject(body)
                .compose(RxUtils.<CoustingSubjectBean>rxObserableSchedulerHelper() )
                .subscribe(new BaseObserver<CoustingSubjectBean>(callBack) {

                    @Override
                    public void onNext(CoustingSubjectBean reponBody) {
                        // The subject reply has its own bean type, CoustingSubjectBean, separate
                        // from the grade options.
                        callBack.showSubject(reponBody);
                    }

                });
    }
}
