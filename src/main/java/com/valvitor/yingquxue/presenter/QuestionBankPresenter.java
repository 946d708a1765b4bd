/*
 * Loads all subjects for an id through QuestionBankModle, acting as the model's callback, and
 * passes the AllsubjectBean it receives to the view's setAllSubject.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.QuestionBankMvp;
import com.valvitor.yingquxue.OkBean.AllsubjectBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.QuestionBankModle;

public class QuestionBankPresenter<V extends QuestionBankMvp.QuestionBankView> extends ImlBasePresenter<QuestionBankMvp.QuestionBankView> implements QuestionBankMvp.QuestionCallback {
    public QuestionBankModle questionBankModle = new QuestionBankModle();

    /**
     * The presenter method is getAllSubject but the model method is getAllSubjects; the reply
     * still arrives in showAllSubject below.
     */
    public void getAllSubject(String id) {
        questionBankModle.getAllSubjects(this, id);
    }

    @Override
    public void showAllSubject(AllsubjectBean allsubjectBean) {
        mView.setAllSubject(allsubjectBean);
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
