/*
 * Fetches two lists for a student from LinExamModel. getList and getQxList pass the student id to
 * the model with this presenter as callback. Both replies are linJunListBean objects, which
 * showList and showQxList route to separate view methods.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.OkBean.linJunListBean;
import com.valvitor.yingquxue.base.presenter.BasePresenter;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.LinExamModel;
import com.valvitor.yingquxue.modle.LinExamMvp;

public class LinExamPresenter<V extends LinExamMvp.View> extends ImlBasePresenter<LinExamMvp.View> implements LinExamMvp.CallBack, BasePresenter<LinExamMvp.View> {

    LinExamModel linExamModel = new LinExamModel();

    @Override
    public void setShowProgressbar() {

    }

    @Override
    public void setHideProgressbar() {

    }

    @Override
    public void setError(String error) {
    }

    @Override
    public void showList(linJunListBean linJunListBean) {
        mView.setList(linJunListBean);
    }

    @Override
    public void showQxList(linJunListBean linJunListBean) {
        // This bean has the same type as the one in showList, so the view method that receives it
        // is the only thing telling the two lists apart.
        mView.setQxList(linJunListBean);

    }

    public void getList(String studentId) {

        linExamModel.getList(this,studentId);

    }

    public void getQxList(String studentId) {
        linExamModel.getQxList(this,studentId);
    }
}
