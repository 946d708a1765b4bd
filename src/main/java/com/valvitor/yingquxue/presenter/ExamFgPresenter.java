/*
 * Serves the exam fragment with two requests to ExamFgModel, getList and getExaminationList. Each
 * passes the caller's JSON and this presenter as the callback. Replies come back through showList
 * and showExamination to the matching mView setters. The error and progress hooks are empty.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.ExamFgMvp;
import com.valvitor.yingquxue.OkBean.ExaminationListBean;
import com.valvitor.yingquxue.OkBean.NewExaminationListBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.ExamFgModel;

/**
 * Exam list presenter. getList asks for the exams of one grade type; the model answers through
 * showList.
 */
public class ExamFgPresenter<V extends ExamFgMvp.View> extends ImlBasePresenter<ExamFgMvp.View> implements ExamFgMvp.CallBack {
    /**
     * Public, so callers can also reach the model directly, without going through the presenter.
     */
    public ExamFgModel model = new ExamFgModel();

    public void getList(String json) {
        model.getList(this, json);
    }

    public void getExaminationList(String json) {
        model.getExaminationList(this, json);
    }

    @Override
    public void showExamination(ExaminationListBean data) {
        mView.setExamination(data);
    }

    @Override
    public void showList(NewExaminationListBean data) {
        mView.setList(data);
    }

    @Override
    public void setError(String string) {

    }

    @Override
    public void setShowProgressbar() {

    }

    @Override
    public void setHideProgressbar() {

    }
}
