/*
 * Sends payment-screen requests to the backend and hands each parsed reply to the presenter's
 * callback. Every method follows one pattern: wrap the caller's JSON string in an OkHttp request
 * body, call the matching FristServer endpoint, pass the stream through the RxUtils helper, and
 * subscribe a BaseObserver built with the same callback. That observer's onNext forwards the
 * result to one show method. The four calls share only the static service and impose no order
 * among themselves. Each reply arrives later, so its show method runs after the call that started
 * it has returned.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.PaymentChoseMvp;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.AliPayResultBean;
import com.valvitor.yingquxue.OkBean.shopbean.OrderDetailBeanV2;
import com.valvitor.yingquxue.OkBean.shopbean.WeChatPayResultBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PaymentChoseModel implements PaymentChoseMvp.Model {

    /**
     * Static, so the service is built once when the class loads and shared by every
     * PaymentChoseModel instance; all endpoints resolve against this base URL.
     */
    private static FristServer fristServer = HttpManager.getInstance().getServer("http://www.service.example/app/", FristServer.class);
    @Override
    public void getUseBalance(final PaymentChoseMvp.CallBack callBack, String json) {
        // The json string is sent as-is with a UTF-8 JSON content type; nothing checks it here, so
        // the caller must supply the request shape the endpoint expects.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Observable <ResultStringBean> use = fristServer.shopUseBalance(body);
        use.compose(RxUtils.<ResultStringBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<ResultStringBean>(callBack) {
                    @Override
                    public void onNext(@NonNull ResultStringBean resultStringBean) {
                        callBack.showUseBalance(resultStringBean);
                    }
                });
    }

    @Override
    public void getWeiChatResult(final PaymentChoseMvp.CallBack callBack,String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Observable<WeChatPayResultBean> wechat = fristServer.getPayTheWeChat(body);
        wechat.compose(RxUtils.<WeChatPayResultBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<WeChatPayResultBean>(callBack) {
                    @Override
                    public void onNext(@NonNull WeChatPayResultBean resultStringBean) {
                        callBack.showWeiChatResult(resultStringBean);
                    }
                });
    }

    @Override
    public void getAliPayResult(final PaymentChoseMvp.CallBack callBack,  String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // Same flow as the other calls, chained directly without naming the Observable.
        fristServer.getPayTheAliPay(body).compose(RxUtils.<AliPayResultBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<AliPayResultBean>(callBack) {
                    @Override
                    public void onNext(@NonNull AliPayResultBean resultStringBean) {
                        callBack.showAliPayResult(resultStringBean);
                    }
                });
    }

    @Override
    public void getOrderDetail(final PaymentChoseMvp.CallBack callBack,  String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Observable <OrderDetailBeanV2> orderinfo = fristServer.getOrderDetail(body);
        orderinfo.compose(RxUtils.<OrderDetailBeanV2>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<OrderDetailBeanV2>(callBack) {
                    @Override
                    public void onNext(@NonNull OrderDetailBeanV2 orderDetailBeanV2) {
                        callBack.showOrderDetail(orderDetailBeanV2);
                    }
                });
    }
}
