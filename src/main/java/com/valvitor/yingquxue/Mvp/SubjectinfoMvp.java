/*
 * Contract for fetching subject info: getSubjectinfo takes a Subjectinfo_CallBack and an id
 * string, the result arrives as a SubjectInfoBean through showSubjectinfo, and the view receives
 * that bean via setSubjectinfo.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.SubjectInfoBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface SubjectinfoMvp {
    interface Subjectinfo_View extends BaseView {
        void setSubjectinfo(SubjectInfoBean subjectInfoBean);
    }

    interface  Subjectinfo_Modle{
        void getSubjectinfo(Subjectinfo_CallBack callback , String id);
    }
    interface Subjectinfo_CallBack extends HttpFinishCallback {
        void showSubjectinfo(SubjectInfoBean bean) ;
    }
}
