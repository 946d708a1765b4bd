/*
 * Loads grade and subject options for the teacher-consult screen. getGrade and getSubject pass a
 * urlTail to TeacherConsultModle with this presenter as the callback. showGrade and showSubject
 * then forward the resulting CoustingOptionsBean and CoustingSubjectBean to the view.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.TeacherConsultMvp;
import com.valvitor.yingquxue.OkBean.CoustingOptionsBean;
import com.valvitor.yingquxue.OkBean.CoustingSubjectBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.TeacherConsultModle;

public class TeacherConsultPresenter<V extends TeacherConsultMvp.TeacherConsult_View> extends ImlBasePresenter<TeacherConsultMvp.TeacherConsult_View> implements TeacherConsultMvp.TeacherConsult_CallBack {
    /**
     * Created with the presenter, and both requests go through this single instance.
     */
    TeacherConsultModle modle=new TeacherConsultModle();
    @Override
    public void showGrade(CoustingOptionsBean teacherConsult) {
        mView.setGrade(teacherConsult);
    }

    @Override
    public void showSubject(CoustingSubjectBean teacherSubject) {
        mView.setSubject(teacherSubject);
    }

    @Override
    public void setShowProgressbar() {

    }

    @Override
    public void setHideProgressbar() {

    }

    @Override
    public void setError(String msg) {

    }

    public void getGrade(String urlTail) {
        modle.getModleGrade(this,urlTail);

    }

    public void getSubject(String urlTail) {
        modle.getModleSubject(this,urlTail);

    }
}
