/*
 * Handles the shopping cart screen's server calls: listing the cart, adding an item and getting
 * the total price. Each method turns the caller's JSON string into a UTF-8 JSON body and calls one
 * FristServer endpoint. It applies the RxUtils scheduler transformer and passes the resulting bean
 * to one method of ShopCarMvp.Callback. The service is an instance field, so each ShopCarModel
 * gets its own service through HttpManager.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.ShopCarMvp;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.ShopTotalPriceBean;
import com.valvitor.yingquxue.OkBean.shopbean.ShopCarListBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopCarModel implements ShopCarMvp.Model {
    /**
     * Not static, unlike the search models, so every new ShopCarModel asks HttpManager for the
     * service again.
     */
    FristServer fristServer = HttpManager.getInstance().getServer("https://www.learning.example/app/", FristServer.class);

    @Override
    public void getList(final ShopCarMvp.Callback callback, String json) {
        // This form of create takes the content first and the media type second. The JSON string
        // is sent as given and encoded as UTF-8.
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json;charset=utf-8"));
        fristServer.getShopCarList(body)
                .compose(RxUtils.<ShopCarListBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<ShopCarListBean>(callback) {
                    @Override
                    public void onNext(ShopCarListBean reponBody) {
                        callback.showList(reponBody);
                    }
                });

    }

    /**
     * Calls the same endpoint as getList and answers through setSimpleList.
     */
    @Override
    public void getSimpleList(final ShopCarMvp.Callback callback, String json) {
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json;charset=utf-8"));
        fristServer.getShopCarList(body)
                .compose(RxUtils.<ShopCarListBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<ShopCarListBean>(callback) {
                    @Override
                    public void onNext(ShopCarListBean reponBody) {
                        // The reply is the same ShopCarListBean as in getList; only the receiving
                        // callback method differs, so callers pick the handling by picking the
                        // method.
                        callback.setSimpleList(reponBody);
                    }
                });
    }

    @Override
    public void getAddCar(final ShopCarMvp.Callback callback, String json) {
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json;charset=utf-8"));
        // The add request's answer is a ResultStringBean, passed to showAddCar without any check
        // of its content here.
        fristServer.addToShoppingCart(body)
                .compose(RxUtils.<ResultStringBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<ResultStringBean>(callback) {
                    @Override
                    public void onNext(ResultStringBean reponBody) {
                        callback.showAddCar(reponBody);
                    }
                });

    }

    @Override
    public void getTotalPrice(final ShopCarMvp.Callback callback, String json) {
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json;charset=utf-8"));
        // The total price comes from the manageShoppingCart endpoint rather than a separate price
        // endpoint. Its reply is parsed as ShopTotalPriceBean and handed to showTotalPrice.
        fristServer.manageShoppingCart(body)
                .compose(RxUtils.<ShopTotalPriceBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<ShopTotalPriceBean>(callback) {
                    @Override
                    public void onNext(ShopTotalPriceBean reponBody) {
                        callback.showTotalPrice(reponBody);
                    }
                });
    }
}
