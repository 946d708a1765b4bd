/*
 * Covers two exam requests, a keyword search that yields ExaminationListBean and an account-based
 * list that yields NewExaminationListBean. Each has its own show method on CallBack and its own
 * set method on View.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.ExaminationListBean;
import com.valvitor.yingquxue.OkBean.NewExaminationListBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface ExamFgMvp {
    interface Model{
void getExaminationList(CallBack cal,String keywords);
/**
 * This is keyed by account id, not keywords, and has its own result type.
 */
void getList(CallBack cal,String accountId);
    }
    interface CallBack extends HttpFinishCallback {
        void showExamination(ExaminationListBean data);
        void showList(NewExaminationListBean data);
    }

    interface View extends BaseView {
        void setExamination(ExaminationListBean data);
        void setList(NewExaminationListBean data);
    }

}
