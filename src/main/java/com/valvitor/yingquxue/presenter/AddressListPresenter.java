/*
 * Connects the address list screen to AddressListModel. getList and getDefaultOrDelete pass the
 * caller's JSON, with this presenter as the callback, to the model. showList and
 * showDefaultOrDelete hand the replies to mView. The progress and error hooks do nothing, so the
 * view hears only about replies that reach these show methods.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.AddressListMvp;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.AddressListBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.AddressListModel;

public class AddressListPresenter<V extends AddressListMvp.View> extends ImlBasePresenter<AddressListMvp.View> implements AddressListMvp.Callback {
    AddressListModel model = new AddressListModel();

    public void getList(String json) {
        model.getList(this, json);
    }

    public void getDefaultOrDelete(String json) {
        model.getDefaultOrDelete(this, json);
    }

    @Override
    public void showList(AddressListBean data) {
        mView.setList(data);
    }

    @Override
    public void showDefaultOrDelete(ResultStringBean data) {
        mView.setDefaultOrDelete(data);
    }

    @Override
    public void setShowProgressbar() {
    }

    @Override
    public void setHideProgressbar() {
    }

    @Override
    public void setError(String error) {
    }
}
