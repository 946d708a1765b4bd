/*
 * Fetches a topic by id through SearchItemModle and forwards the TopicFromId result to the view,
 * acting as the model's callback. Besides the result, it also passes on progress and error
 * signals, so the view can show and hide a progress bar and display the error text the model
 * reports.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.SearchItemMvp;
import com.valvitor.yingquxue.OkBean.TopicFromId;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.SearchItemModle;

public class SearchItemPresenter<V extends SearchItemMvp.SearchItemMvp_View> extends ImlBasePresenter<SearchItemMvp.SearchItemMvp_View> implements SearchItemMvp.SearchItemMvp_CallBack {
    SearchItemModle modle = new SearchItemModle();

    public void getInfo(String id) {
        modle.getInfo(this, id);
    }

    @Override
    public void showInfo(TopicFromId topicFromId) {
        mView.setInfo(topicFromId);
    }

    @Override
    public void setShowProgressbar() {
        mView.showProgressbar();
    }

    @Override
    public void setHideProgressbar() {
        mView.hideProgressbar();
    }

    @Override
    public void setError(String string) {
        mView.showError(string);
    }

}
