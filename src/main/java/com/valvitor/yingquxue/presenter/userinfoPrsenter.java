/*
 * Fronts the profile screen. getuserinfo and updateinfo pass the caller's JSON to userinfoModle
 * with this presenter as the callback. The model's UserinfoBean and CollectBean replies reach
 * mView through setuserinfo and setupdateinfo.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.userinfoMvp;
import com.valvitor.yingquxue.OkBean.CollectBean;
import com.valvitor.yingquxue.OkBean.UserinfoBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.userinfoModle;

/**
 * Hands the profile answers from userinfoModle to the view; transport errors go to showError.
 */
public class userinfoPrsenter<V extends userinfoMvp.userinfo_View> extends ImlBasePresenter<userinfoMvp.userinfo_View> implements userinfoMvp.userinfo_CallBack {
    private final userinfoModle modle = new userinfoModle();

    public void getuserinfo(String json) {
        modle.getuserinfo(this, json);
    }

    public void updateinfo(String json) {
        modle.updateinfo(this, json);
    }

    @Override
    public void showuserinfo(UserinfoBean bean) {
        mView.setuserinfo(bean);
    }

    @Override
    public void showupdateinfo(CollectBean bean) {
        mView.setupdateinfo(bean);
    }

    /**
     * Unlike setError, both progress hooks are empty, so no progress bar follows these requests.
     */
    @Override
    public void setShowProgressbar() {
    }

    @Override
    public void setHideProgressbar() {
    }

    @Override
    public void setError(String error) {
        mView.showError(error);
    }
}
