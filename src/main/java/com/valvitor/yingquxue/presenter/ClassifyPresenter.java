/*
 * Drives the classify screen. getSubject and getCoursewareList forward the caller's JSON to
 * ClassifyModel with this presenter as the callback. The model's SubjectBean and ZiyuanBean
 * replies come back through showSubject and showCoursewareList to mView.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.ClassifyMvp;
import com.valvitor.yingquxue.OkBean.SubjectBean;
import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.ClassifyModel;

/** Hands the subjects and coursewares from ClassifyModel to the view; transport errors go to showError. */
public class ClassifyPresenter<V extends ClassifyMvp.Classify_View> extends ImlBasePresenter<ClassifyMvp.Classify_View> implements ClassifyMvp.Classify_CallBack {
    private final ClassifyModel model = new ClassifyModel();

    public void getSubject(String json) {
        model.getSubject(this, json);
    }

    public void getCoursewareList(String json) {
        model.getCoursewareList(this, json);
    }

    @Override
    public void showSubject(SubjectBean data) {
        // Passed through as-is; the presenter neither inspects nor keeps the bean.
        mView.setSubject(data);
    }

    @Override
    public void showCoursewareList(ZiyuanBean data) {
        mView.setCoursewareList(data);
    }

    @Override
    public void setShowProgressbar() {
        // Progress hooks are relayed unchanged, so the model's observer, which holds this
        // presenter, controls the view's progress bar.
        mView.showProgressbar();
    }

    @Override
    public void setHideProgressbar() {
        mView.hideProgressbar();
    }

    @Override
    public void setError(String error) {
        mView.showError(error);
    }
}
