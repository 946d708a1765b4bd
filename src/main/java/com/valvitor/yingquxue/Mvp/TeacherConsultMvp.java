/*
 * Contract for two consultation option lists, subjects and grades. Each model getter takes the
 * callback and an id string and pairs with one callback show method and one view setter of the
 * same bean type.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.CoustingOptionsBean;
import com.valvitor.yingquxue.OkBean.CoustingSubjectBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface TeacherConsultMvp {
    interface TeacherConsult_View extends BaseView {
        void setSubject(CoustingSubjectBean bean);
        void setGrade(CoustingOptionsBean bean);

        @Override
        void showError(String msg);
    }
    interface  TeacherConsult_Modle{
        void getModleSubject(TeacherConsult_CallBack callback , String id);
        void getModleGrade(TeacherConsult_CallBack callback , String id);
    }
    interface TeacherConsult_CallBack extends HttpFinishCallback {
        void showSubject(CoustingSubjectBean subject) ;
        void showGrade(CoustingOptionsBean grade) ;

    }
}
