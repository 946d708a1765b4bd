/*
 * Contract for loading all subjects: getAllSubject takes a Tiku_CallBack and an id string,
 * showAllSubject carries the AllsubjectBean result, and Tiku_View.setAllSubject takes that same
 * type.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.AllsubjectBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface TikuMvp {
    interface Tiku_View extends BaseView {
        void setAllSubject(AllsubjectBean bean);
    }
    interface  Tiku_Modle{
        void getAllSubject(Tiku_CallBack callback , String id);
    }
    interface Tiku_CallBack extends HttpFinishCallback {
        void showAllSubject(AllsubjectBean bean) ;
    }
}
