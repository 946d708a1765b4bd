/*
 * Connects a consult-list screen to MyConsultListModel. Each get method hands the model this
 * presenter as its callback, along with an id. The model answers through the matching show method,
 * which passes the result to the attached view. There are two request and reply pairs: one for the
 * list and one for the status update.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.MyConsultListMvp;
import com.valvitor.yingquxue.OkBean.MyConsultListBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.MyConsultListModel;

public class MyConsultListPresenter<V extends MyConsultListMvp.View> extends ImlBasePresenter<MyConsultListMvp.View> implements MyConsultListMvp.CallBack {

    MyConsultListModel model = new MyConsultListModel();

    public void getList(String id) {
        model.getList(this, id);
    }

    @Override
    public void showList(MyConsultListBean myConsultListBean) {
        mView.setList(myConsultListBean);
    }

    public void getUpStatus(String id) {
        model.getUpStatus(this, id);
    }

    @Override
    public void showUpStatus(ResultStringBean resultStringBean) {

        mView.setUpStatus(resultStringBean);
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
