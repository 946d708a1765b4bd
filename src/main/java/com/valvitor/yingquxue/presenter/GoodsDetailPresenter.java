/*
 * Feeds a goods detail screen from GoodsDetailModle through three pairs. getDetail, getDetailV2
 * and getAddShopcar each pass the token to the model with this presenter as callback, and
 * showDetail, showDetailV2 and showShopCar forward the beans to the view.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.GoodsDetailMvp;
import com.valvitor.yingquxue.OkBean.GoodDetailBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.GoodsBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.GoodsDetailModle;

public class GoodsDetailPresenter<V extends GoodsDetailMvp.view> extends ImlBasePresenter<GoodsDetailMvp.view> implements GoodsDetailMvp.CallBack {

    private GoodsDetailModle modle=new GoodsDetailModle();


    @Override
    public void setShowProgressbar() {

    }

    @Override
    public void setHideProgressbar() {

    }

    @Override
    public void setError(String error) {

    }

    public void getDetail(String token){
        modle.getDetail(this,token);
    }

    public void getDetailV2(String token){
        modle.getDetailV2(this,token);
    }



    public void getAddShopcar(String token){
        // The names differ along this path: the model method is getShopCar, its reply comes back
        // through showShopCar, and the view receives it as setAddShopCar.
        modle.getShopCar(this,token);
    }



    @Override
    public void showDetail(GoodsBean goodsBean) {
        mView.setDetail(goodsBean);

    }

    @Override
    public void showDetailV2(GoodDetailBean goodDetailBean) {
        mView.setDetailV2(goodDetailBean);
    }

    @Override
    public void showShopCar(ResultStringBean resultStringBean) {
        mView.setAddShopCar(resultStringBean);
    }
}
