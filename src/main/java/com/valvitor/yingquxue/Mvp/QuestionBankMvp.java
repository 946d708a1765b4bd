/*
 * Single-request contract: getAllSubjects on QuestioModle reports through
 * QuestionCallback.showAllSubject, and QuestionBankView.setAllSubject takes the same
 * AllsubjectBean.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.AllsubjectBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface QuestionBankMvp {
    interface QuestioModle{
        void getAllSubjects(QuestionCallback callback,String src);
    }
    interface QuestionCallback extends HttpFinishCallback{
        void showAllSubject(AllsubjectBean src);
    }
    interface QuestionBankView extends BaseView{
        void setAllSubject(AllsubjectBean src);
    }
}
