package com.valvitor.yingquxue.base.activity;

import android.app.ProgressDialog;

import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.base.view.BaseView;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.ToastUtil;

/**
 * A screen with a presenter: the presenter is made and given this view before initData() runs.
 */
public abstract class BaseActicity<V extends BaseView, P extends ImlBasePresenter<V>> extends SimpleActivity implements BaseView {
    protected P mPresentser;
    private ProgressDialog loading;

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    void onViewReady() {
        mPresentser = createPresenter();
        mPresentser.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        hideProgressbar();
        super.onDestroy();
        if (mPresentser != null) {
            mPresentser.detachView();
        }
    }

    @Override
    public void showProgressbar() {
        showLoading(null);
    }

    @Override
    public void hideProgressbar() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    @Override
    public void showError(String message) {
        hideProgressbar();
        if (ResultModelCallback.LOGIN_EXPIRED.equals(message)) {
            Errorcool(message);
        } else {
            ToastUtil.makeShortText(this, message);
        }
    }

    protected void showLoading(String message) {
        if (loading == null && !isFinishing()) {
            loading = ProgressDialog.show(this, null, message);
        }
    }

    /** The session ended: back to the login screen. */
    protected void Errorcool(String message) {
        hideProgressbar();
        finish();
        logout(this);
        ToastUtil.makeShortText(this, message);
    }
}
