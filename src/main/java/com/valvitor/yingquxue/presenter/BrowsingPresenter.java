/*
 * Requests a user's history records through BrowsingModel, passing itself as the callback. Each
 * reply, the progress hooks and errors are relayed unchanged to mView, the view held by
 * ImlBasePresenter.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.BrowsingMvp;
import com.valvitor.yingquxue.OkBean.BrowsingBean;
import com.valvitor.yingquxue.OkBean.CollectionCoursewaresByUserBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.BrowsingModel;

/** Hands the history from BrowsingModel to the view; transport errors go to showError. */
public class BrowsingPresenter<V extends BrowsingMvp.Browsing_View> extends ImlBasePresenter<BrowsingMvp.Browsing_View> implements BrowsingMvp.Browsing_CallBack {
    private final BrowsingModel model = new BrowsingModel();

    public void getHistoryRecordsByUser(String json) {
        model.getHistoryRecordsByUser(this, json);
    }

    @Override
    public void showBrowsing(BrowsingBean data) {
        // No method of this class starts a browsing request; getHistoryRecordsByUser is the only
        // request it sends.
        mView.setBrowsing(data);
    }

    @Override
    public void showHistoryRecordsByUser(CollectionCoursewaresByUserBean data) {
        mView.setHistoryRecordsByUser(data);
    }

    @Override
    public void setShowProgressbar() {
        // Each relay dereferences mView, so if no view is attached when the model's observer calls
        // it, a NullPointerException follows.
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
