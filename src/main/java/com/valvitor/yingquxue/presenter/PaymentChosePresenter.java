/*
 * Coordinates a payment-choice screen with PaymentChoseModel across four requests: paying with
 * balance, getting a WeChat pay result, getting an Alipay result and reloading the order detail.
 * Each request gives the model this presenter as the callback plus an id. Each response comes back
 * on its own show method and goes to the view setter of the same stem. No request here depends on
 * another, so any order, such as reloading the order after a payment, is left to the caller.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.PaymentChoseMvp;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.AliPayResultBean;
import com.valvitor.yingquxue.OkBean.shopbean.OrderDetailBeanV2;
import com.valvitor.yingquxue.OkBean.shopbean.WeChatPayResultBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.PaymentChoseModel;

public class PaymentChosePresenter<V extends PaymentChoseMvp.View> extends ImlBasePresenter<PaymentChoseMvp.View> implements PaymentChoseMvp.CallBack {

    PaymentChoseModel model = new PaymentChoseModel();

    public void getUseBalance(String id) {
        model.getUseBalance(this, id);
    }

    public void getWeChatResult(String id) {
        model.getWeiChatResult(this, id);

    }

    public void getAliPayResult(String id) {
        model.getAliPayResult(this, id);
    }

    public void getOrderDetail(String id) {
        model.getOrderDetail(this, id);
    }

    @Override
    public void showUseBalance(ResultStringBean resultStringBean) {
        mView.setUseBalance(resultStringBean);
    }

    @Override
    public void showWeiChatResult(WeChatPayResultBean weChatPayResultBean) {
        mView.setWeiChatResult(weChatPayResultBean);
    }

    @Override
    public void showAliPayResult(AliPayResultBean aliPayResultBean) {
        mView.setAliPayResult(aliPayResultBean);
    }

    @Override
    public void showOrderDetail(OrderDetailBeanV2 orderDetailBeanV2) {
        mView.setOrderDetail(orderDetailBeanV2);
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
