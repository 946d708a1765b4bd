/*
 * Works the shopping cart through ShopCarModel. Four request methods each hand a urlTail to the
 * model with this presenter as the callback, and four callbacks pass each returned bean to the
 * matching view setter. getList and getSimpleList both yield a ShopCarListBean, but through
 * separate callbacks, showList and setSimpleList, so the view can tell the two results apart.
 * getAddCar reports through showAddCar, and getTotalPrice reports through showTotalPrice.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.ShopCarMvp;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.ShopTotalPriceBean;
import com.valvitor.yingquxue.OkBean.shopbean.ShopCarListBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.ShopCarModel;

public class ShopCarPresenter<V extends ShopCarMvp.View> extends ImlBasePresenter<ShopCarMvp.View> implements ShopCarMvp.Callback {
    ShopCarModel model = new ShopCarModel();


    @Override
    public void setShowProgressbar() {

    }

    @Override
    public void setHideProgressbar() {

    }

    @Override
    public void setError(String msg) {

    }

    public void getList(String urlTail) {
        model.getList(this, urlTail);
    }

    public void getSimpleList(String urlTail) {
        model.getSimpleList(this, urlTail);
    }

    @Override
    public void showList(ShopCarListBean list) {
        mView.setList(list);
    }

    /**
     * It is named set, unlike the other callbacks, but it forwards the same way, to
     * mView.setSimpleList.
     */
    @Override
    public void setSimpleList(ShopCarListBean list) {
        mView.setSimpleList(list);
    }

    @Override
    public void showAddCar(ResultStringBean addCar) {
        mView.setAddCar(addCar);
    }

    @Override
    public void showTotalPrice(ShopTotalPriceBean shopTotalPriceBean) {
        mView.setTotalPrice(shopTotalPriceBean);
    }

    public void getAddCar(String urlTail) {
        model.getAddCar(this, urlTail);
    }

    public void getTotalPrice(String urlTail) {
        model.getTotalPrice(this, urlTail);
    }
}
