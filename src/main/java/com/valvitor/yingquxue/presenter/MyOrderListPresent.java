/*
 * Mediates between an order-list view and MyOrderListModel with two parallel request paths:
 * getList for an OrderListBean and getListV2 for a MyOrderListBeanV2. Each request passes this
 * presenter as the model's callback. The result returns through showOrderList or showListV2 and
 * goes to the view's matching setter.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.MyOrderListMvp;
import com.valvitor.yingquxue.OkBean.shopbean.MyOrderListBeanV2;
import com.valvitor.yingquxue.OkBean.shopbean.OrderListBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.MyOrderListModel;

public class MyOrderListPresent<V extends MyOrderListMvp.view> extends ImlBasePresenter<MyOrderListMvp.view> implements MyOrderListMvp.CallBack {
    MyOrderListModel model = new MyOrderListModel();

    public void getList(String id) {
        model.getOrderList(this, id);
    }

    public void getListV2(String id) {
        model.getListV2(this, id);
    }

    @Override
    public void showOrderList(OrderListBean orderList) {
        mView.setOrderList(orderList);
    }

    @Override
    public void showListV2(MyOrderListBeanV2 list) {

        mView.setListV2(list);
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
