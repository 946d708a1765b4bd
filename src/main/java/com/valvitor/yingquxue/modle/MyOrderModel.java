/*
 * Performs three order actions against the app API, fetching one order's detail, cancelling an
 * order and confirming receipt, and returns each reply through MyOrderMvp.CallBack. Each method
 * builds a JSON body from the data string, calls its FristServer endpoint, applies the RxUtils
 * transformer and subscribes a BaseObserver that carries the callback. Cancel and confirm both
 * yield a ResultStringBean, so only the callback method that receives it separates the two
 * outcomes.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.MyOrderMvp;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.OrderDetailBeanV2;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyOrderModel implements MyOrderMvp.Model {
    /**
     * Each MyOrderModel instance looks up its own service from the HttpManager singleton.
     */
    FristServer fristServer = HttpManager.getInstance().getServer("http://api.example/svc/app/", FristServer.class);

    @Override
    public void getOrderDetail(final MyOrderMvp.CallBack callBack, String data) {
        RequestBody body = RequestBody.create(data, MediaType.parse("application/json;charset=UTF-8"));
        fristServer.getOrderDetail(body).compose(RxUtils.<OrderDetailBeanV2>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<OrderDetailBeanV2>(callBack) {
                    @Override
                    public void onNext(OrderDetailBeanV2 orderDetailBean) {
                        callBack.showOrderDetail(orderDetailBean);
                    }
                });

    }

    @Override
    public void getCancelOrder(final MyOrderMvp.CallBack callBack, String data) {
        RequestBody body = RequestBody.create(data, MediaType.parse("application/json;charset=UTF-8"));
        // The reply is passed on as received; this class does not reload the order detail after a
        // cancel.
        fristServer.cancelOrder(body).compose(RxUtils.<ResultStringBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<ResultStringBean>(callBack) {
            @Override
            public void onNext(ResultStringBean resultStringBean) {
                callBack.showCancelOrder(resultStringBean);
            }
        });
    }

    @Override
    public void getConfirmReceiving(final MyOrderMvp.CallBack callBack, String data) {
        RequestBody body = RequestBody.create(data, MediaType.parse("application/json;charset=UTF-8"));
        // The reply goes to showConfirmReceiving and not to showCancelOrder, even though the bean
        // type is the same.
        fristServer.confirmReceiving(body).compose(RxUtils.<ResultStringBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<ResultStringBean>(callBack) {
            @Override
            public void onNext(ResultStringBean resultStringBean) {
                callBack.showConfirmReceiving(resultStringBean);
            }
        });
    }
}
