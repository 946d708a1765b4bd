/*
 * Fetches home data from NewNewHomeModel for an id and relays the NewNewHomeBean result to the
 * attached view. The presenter is its own callback, so the reply arrives in showNewNewHome.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.NewNewHomeMvp;
import com.valvitor.yingquxue.OkBean.NewNewHomeBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.NewNewHomeModel;

public class NewNewHomePresenter<V extends NewNewHomeMvp.NewNewHomeView> extends ImlBasePresenter<NewNewHomeMvp.NewNewHomeView> implements NewNewHomeMvp.NewNewHomeCallback {
    /**
     * Public, so code outside the presenter can also reach this model instance directly.
     */
    public NewNewHomeModel model = new NewNewHomeModel();

    public void getNewNewHome(String id){
        model.getNewNewHome(this,id);
    }
    @Override
    public void showNewNewHome(NewNewHomeBean newNewHomeBean) {
        mView.setNewNewHome(newNewHomeBean);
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
