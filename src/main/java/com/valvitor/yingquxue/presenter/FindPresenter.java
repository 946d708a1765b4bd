/*
 * Connects a subject-list view to FindModle: getAllSubject hands the token to the model with this
 * presenter as callback, and the model's reply arrives in showAllSubject.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.FindMvp;
import com.valvitor.yingquxue.OkBean.AllsubjectBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.FindModle;

public class FindPresenter<V extends FindMvp.findView> extends ImlBasePresenter<FindMvp.findView> implements FindMvp.findCallback {

    public FindModle findModle = new FindModle();

    @Override
    public void setShowProgressbar() {

    }

    @Override
    public void setHideProgressbar() {

    }

    @Override
    public void setError(String error) {

    }

    public void getAllSubject(String token){
        findModle.getAllSubjects(this,token);
    }

    @Override
    public void showAllSubject(AllsubjectBean subjectBean) {
        // Uses the inherited mView directly, so if mView is null when the model calls back this
        // throws a NullPointerException.
        mView.setAllSubject(subjectBean);
    }
}
