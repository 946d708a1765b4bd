/*
 * Drives an order-detail screen through MyOrderModel: it fetches the detail, cancels the order or
 * confirms receipt, each time passing itself and the order id as the callback. Replies arrive on
 * the matching show method and go to the view unchanged. Cancel and confirm both return a
 * ResultStringBean, but through separate callbacks and setters, so the view can tell the two
 * answers apart.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.MyOrderMvp;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.OrderDetailBeanV2;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.MyOrderModel;

public class MyOrderPresenter<V extends MyOrderMvp.View> extends ImlBasePresenter<MyOrderMvp.View> implements MyOrderMvp.CallBack {

    MyOrderModel model = new MyOrderModel();

    public void getOrderDetail(String id) {
        model.getOrderDetail(this, id);
    }

    public void getCancelOrder(String id) {
        model.getCancelOrder(this, id);
    }

    public void getConfirmreceiving(String id) {
        model.getConfirmReceiving(this, id);
    }

    @Override
    public void showOrderDetail(OrderDetailBeanV2 orderDetailBeanV2) {
        mView.setOrderDetail(orderDetailBeanV2);
    }

    @Override
    public void showCancelOrder(ResultStringBean resultStringBean) {
        mView.setCancelOrder(resultStringBean);
    }

    @Override
    public void showConfirmReceiving(ResultStringBean resultStringBean) {
        mView.setConfirmReceiving(resultStringBean);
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
