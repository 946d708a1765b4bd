/*
 * Adds a presenter to SimpleActivity and implements BaseView's progress and error callbacks. The
 * presenter from createPresenter() is attached in onViewReady(), which SimpleActivity.onCreate
 * calls after binding views and before initData(), so initData can already use mPresentser;
 * onDestroy detaches it. At most one ProgressDialog is held at a time, and it is dropped when
 * hidden. An error equal to LOGIN_EXPIRED logs the user out through Errorcool and any other error
 * is toasted. toggleCollection reports its failures through the same path.
 */
package com.valvitor.yingquxue.base.activity;

import android.app.ProgressDialog;
import android.view.View;

import com.valvitor.yingquxue.OkBean.CollectBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.base.view.BaseView;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;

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
        // The cast to V is unchecked and is not verified at runtime, so a subclass must itself
        // implement the V it declares.
        mPresentser.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        hideProgressbar();
        super.onDestroy();
        // Still null if onCreate failed before onViewReady ran.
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
        // Skipped while a dialog is already showing, so repeated calls never stack dialogs, and
        // skipped while the activity is finishing, when no dialog should be opened.
        if (loading == null && !isFinishing()) {
            loading = ProgressDialog.show(this, null, message);
        }
    }

    /** The session ended: back to the login screen. */
    protected void Errorcool(String message) {
        hideProgressbar();
        // The screen is closed before logout() clears the stored session and opens the login
        // screen; the toast comes last.
        finish();
        logout(this);
        ToastUtil.makeShortText(this, message);
    }

    /** Toggles the folder id in the user's collection and shows the server's answer. */
    public void setCollection(int id) {
        // No view is passed, so the only feedback is the hint toast.
        toggleCollection("getCollectionFolder", "id", id, null);
    }

    /** Posts endpoint with key = id; the shown view (if any) is selected while the item is collected. */
    protected void toggleCollection(String endpoint, String key, int id, View shown) {
        JSONObject json = getBaseJson();
        try {
            json.put(key, id);
        } catch (JSONException e) {
            // The checked exception is turned into an unchecked one; put with an int value throws
            // only for a null key.
            throw new IllegalStateException(e);
        }
        OkHttpUtils.postString().url("http://api.example/svc/app/" + endpoint).mediaType(MediaType.parse("application/json"))
                .content(json.toString()).build().execute(new ResultModelCallback<>(this, new ResponseCallBack<CollectBean>() {
                    @Override
                    public void onResponse(CollectBean response) {
                        if (shown != null) {
                            // Any collection_status other than "0", null included, counts as
                            // collected and selects the view.
                            shown.setSelected(!"0".equals(response.getResult().getCollection_status()));
                        }
                        ToastUtil.makeShortText(BaseActicity.this, response.getHint());
                    }

                    @Override
                    public void onError(String error) {
                        // Going through showError means an expired session logs the user out here
                        // too.
                        showError(error);
                    }
                }));
    }
}
