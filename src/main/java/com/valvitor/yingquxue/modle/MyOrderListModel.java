/*
 * Requests order lists from two API endpoints, one returning OrderListBean and one returning
 * MyOrderListBeanV2, and hands each result to its own MyOrderListMvp callback method. Both methods
 * wrap the caller's data string as a JSON body and subscribe through BaseObserver after the
 * RxUtils transformer.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.MyOrderListMvp;
import com.valvitor.yingquxue.OkBean.shopbean.MyOrderListBeanV2;
import com.valvitor.yingquxue.OkBean.shopbean.OrderListBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyOrderListModel implements MyOrderListMvp.Modle {

    /**
     * Static, so the service is obtained once when the class is initialized and is shared by every
     * MyOrderListModel instance.
     */
    private static FristServer fristServer = HttpManager.getInstance().getServer("http://api.example/svc/app/", FristServer.class);

    @Override
    public void getOrderList(final MyOrderListMvp.CallBack callBack, String data) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        fristServer.getOrderList(body).compose(RxUtils.<OrderListBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<OrderListBean>(callBack) {
                    @Override
                    public void onNext(OrderListBean orderListBean) {
                        callBack.showOrderList(orderListBean);
                    }
                });
    }

    @Override
    public void getListV2(final MyOrderListMvp.CallBack callBack, String data) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        // This call is independent of getOrderList; calling both sends two separate asynchronous
        // requests, and their results can arrive in either order.
        fristServer.getOrderListV2(body).compose(RxUtils.<MyOrderListBeanV2>rxObserableSchedulerHelper()).subscribe(new BaseObserver<MyOrderListBeanV2>(callBack) {
            @Override
            public void onNext(MyOrderListBeanV2 myOrderListBeanV2) {
                callBack.showListV2(myOrderListBeanV2);
            }
        });
    }





}
