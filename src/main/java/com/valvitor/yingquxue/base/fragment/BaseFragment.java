/*
 * Gives a screen an MVP presenter. onCreate builds it with createPresenter and attaches this
 * fragment as its view, and onDestroy calls detachView on it. showError logs the user out when the
 * message equals the login-expired marker, and otherwise shows it as a short toast; the progress
 * hooks do nothing here.
 */
package com.valvitor.yingquxue.base.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.base.view.BaseView;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.ToastUtil;

/**
 * A page with a presenter, made and given this view in onCreate.
 */
public abstract class BaseFragment<V extends BaseView, P extends ImlBasePresenter<V>> extends SimpleFragment implements BaseView {
    protected P presenter;

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // Unchecked cast: a subclass must itself implement V, or the presenter later fails with a
        // ClassCastException.
        presenter.attachView((V) this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter exists here because onCreate always runs before onDestroy.
        presenter.detachView();
    }

    @Override
    public void showProgressbar() {
    }

    @Override
    public void hideProgressbar() {
    }

    @Override
    public void showError(String message) {
        // getActivity() is null once the fragment is detached, so a late error reply neither logs
        // out nor toasts in that case.
        if (ResultModelCallback.LOGIN_EXPIRED.equals(message) && getActivity() != null) {
            SimpleActivity.logout(getActivity());
        } else if (getContext() != null) {
            ToastUtil.makeShortText(getContext(), message);
        }
    }
}
