/*
 * Links the consult home screen to ConsultModel. getClassify and getList send the caller's JSON
 * with this presenter as the callback. showClassify and showList pass the subject bean and the
 * teacher bean to mView. The error and progress hooks are empty, so failures never reach the view
 * through this presenter.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.ConsultMvp;
import com.valvitor.yingquxue.OkBean.ConsultTecInfoBean;
import com.valvitor.yingquxue.OkBean.SubjectBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.ConsultModel;

/** Subjects (tabs) and the teacher list of ConsultHomeActivity, each handed on to the view. */
public class ConsultPresenter<V extends ConsultMvp.View> extends ImlBasePresenter<ConsultMvp.View> implements ConsultMvp.CallBack {
    ConsultModel model = new ConsultModel();

    public void getClassify(String json) {
        model.getClassify(this, json);
    }

    public void getList(String json) {
        model.getList(this, json);
    }

    @Override
    public void showClassify(SubjectBean data) {
        mView.setClassify(data);
    }

    @Override
    public void showList(ConsultTecInfoBean data) {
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
