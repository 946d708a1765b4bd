/*
 * Fetches the search-question list through SearchQuestModel, with this presenter as the callback,
 * and passes the resulting SearchQuestBean to the view's setList.
 */
package com.valvitor.yingquxue.presenter;

import android.util.Log;

import com.valvitor.yingquxue.Mvp.SearchQuestMvp;
import com.valvitor.yingquxue.OkBean.SearchQuestBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.SearchQuestModel;

public class SearchQuestPresenter<V extends SearchQuestMvp.View> extends ImlBasePresenter<SearchQuestMvp.View> implements SearchQuestMvp.CallBack {
    private static final String TAG = "SearchQuestPresenter";

    SearchQuestModel model=new SearchQuestModel();


    @Override
    public void setShowProgressbar() {

    }

    @Override
    public void setHideProgressbar() {

    }

    /**
     * Errors are only logged under TAG at error level, and the view receives no call from here.
     */
    @Override
    public void setError(String msg) {
        Log.e(TAG, "setError: "+msg );
    }


    public void getList(String urlTail) {
        model.getList(this,urlTail);
    }

    @Override
    public void showList(SearchQuestBean searchQuestBean) {
        mView.setList(searchQuestBean);
    }
}
