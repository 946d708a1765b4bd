/*
 * Wraps four order-related endpoints: pre-order, order prelude, submit order and place an order.
 * Each method turns the caller's JSON string into a UTF-8 JSON request body and sends it on the
 * shared static service. It then applies the RxUtils transformer and subscribes a BaseObserver
 * built from the callback, whose onNext passes the bean to the matching show method. The class
 * keeps no per-call state, so it does not enforce any order between these calls.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.GoodsBuyMvp;
import com.valvitor.yingquxue.OkBean.OrderPreludeBean;
import com.valvitor.yingquxue.OkBean.shopbean.PreOrderBean;
import com.valvitor.yingquxue.OkBean.shopbean.ShopOrderBean;
import com.valvitor.yingquxue.OkBean.shopbean.placeAnOrderBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodsBuyModel implements GoodsBuyMvp.Model {
    private static final String TAG = "GoodsBuyModle";
    /**
     * This field is static, so the service is fetched once when the class is initialised and
     * shared by every GoodsBuyModel.
     */
    private static FristServer fristServer = HttpManager.getInstance().getServer("https://backend.example/app/",FristServer.class);

    @Override
    public void getPreOrder(final GoodsBuyMvp.CallBack callBack, String json) {
        // The JSON string is sent as it is, with no checks here, so malformed text reaches the
        // server unchanged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        fristServer.getAdvanceOrder(requestBody)
                .compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<PreOrderBean>(callBack){
                    @Override
                    public void onNext(PreOrderBean preOrderBean) {
                        // onError and onComplete are not overridden here, so BaseObserver, which
                        // was given callBack in its constructor, decides how they reach the
                        // caller.
                        callBack.showPreOrder(preOrderBean);
                    }
                });
    }

    @Override
    public void getOrder(final GoodsBuyMvp.CallBack callBack, String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        fristServer.getSubmitOrder(requestBody)
                .compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<ShopOrderBean>(callBack){
                    @Override
                    public void onNext(ShopOrderBean order) {
                        callBack.showOrder(order);
                    }
                });
    }

    @Override
    public void getOrderPrelude(final GoodsBuyMvp.CallBack callBack, String json) {
        // This call passes the string first and the media type second, unlike getPreOrder and
        // getOrder, but both forms pair the same JSON text with the same media type.
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json;charset=utf-8"));
        fristServer.getOrderPrelude(requestBody)
                .compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<OrderPreludeBean>(callBack) {
                    @Override
                    public void onNext(OrderPreludeBean orderPreludeBean) {
                        callBack.showOrderPrelude(orderPreludeBean);
                    }
                });
    }

    @Override
    public void getPlaceAnOrder(final GoodsBuyMvp.CallBack callback, String json) {
        // This request uses the same media type string as the other three requests in this
        // class.
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json;charset=utf-8"));
        fristServer.getPlaceAnOrder(requestBody)
                .compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<placeAnOrderBean>(callback) {
                    @Override
                    public void onNext(placeAnOrderBean placeAnOrderBean) {
                        callback.showPlaceAnOrder(placeAnOrderBean);
                    }
                });
    }


}
