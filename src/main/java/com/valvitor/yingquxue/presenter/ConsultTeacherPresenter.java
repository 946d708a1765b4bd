/*
 * Sends one consult-teacher request through ConsultTeacherModel with this presenter as the
 * callback, and hands the ResultStringBean reply to mView.setData. The error and progress hooks do
 * nothing, so the view learns only of replies delivered to showData.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.ConsultTeacherMvp;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.ConsultTeacherModel;

public class ConsultTeacherPresenter<V extends ConsultTeacherMvp.View> extends ImlBasePresenter<ConsultTeacherMvp.View> implements ConsultTeacherMvp.CallBack {
    ConsultTeacherModel model = new ConsultTeacherModel();

    public void getData(String json) {
        model.getData(this, json);
    }

    @Override
    public void showData(ResultStringBean data) {
        mView.setData(data);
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
