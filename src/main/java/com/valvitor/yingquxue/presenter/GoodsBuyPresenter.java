/*
 * Drives a goods purchase screen through four request and response pairs against one
 * GoodsBuyModel. Each get method forwards its string to the matching model call, passing this
 * presenter as the callback. The matching show method then hands the returned bean to the view.
 * The pairs share no state beyond the model and mView, so they can be called in any order.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.GoodsBuyMvp;
import com.valvitor.yingquxue.OkBean.OrderPreludeBean;
import com.valvitor.yingquxue.OkBean.shopbean.PreOrderBean;
import com.valvitor.yingquxue.OkBean.shopbean.ShopOrderBean;
import com.valvitor.yingquxue.OkBean.shopbean.placeAnOrderBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.GoodsBuyModel;

public class GoodsBuyPresenter<V extends GoodsBuyMvp.view> extends ImlBasePresenter<GoodsBuyMvp.view> implements GoodsBuyMvp.CallBack {

    /**
     * One model instance serves all four requests for the whole life of the presenter.
     */
    GoodsBuyModel modle=new GoodsBuyModel();

    @Override
    public void setShowProgressbar() {

    }

    @Override
    public void setHideProgressbar() {

    }

    @Override
    public void setError(String error) {

    }

    public void getPreOrder(String token){
        modle.getPreOrder(this,token);
    }

    @Override
    public void showPreOrder(PreOrderBean preOrderBean) {
        mView.setPreOrder(preOrderBean);
    }

    public void getOrder(String token){
        modle.getOrder(this,token);
    }

    @Override
    public void showOrder(ShopOrderBean shopOrderBean) {
        mView.setOrder(shopOrderBean);
    }



    public void getOrderPrelude(String s) {
        modle.getOrderPrelude(this,s);
    }

    @Override
    public void showOrderPrelude(OrderPreludeBean orderPreludeBean) {
        mView.setOrderPrelude(orderPreludeBean);
    }

    public void getPlaceAnOrder(String token) {
        modle.getPlaceAnOrder(this,token);
    }

    @Override
    public void showPlaceAnOrder(placeAnOrderBean placeAnOrderBean) {
        mView.setPlaceAnOrder(placeAnOrderBean);
    }
}
