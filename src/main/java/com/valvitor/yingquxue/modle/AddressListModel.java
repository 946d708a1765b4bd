/*
 * Sends address requests to the backend and hands each parsed reply to an AddressListMvp.Callback.
 * Each method wraps the caller's JSON string in a request body, calls one FristServer endpoint,
 * applies the RxUtils scheduler transformer and subscribes with a BaseObserver that also receives
 * the callback; only onNext is overridden here, so every other stream event is left to
 * BaseObserver.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.AddressListMvp;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.AddressListBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressListModel implements AddressListMvp.Model {
    /**
     * Obtained once per model instance at construction and used by both requests below.
     */
    FristServer fristServer = HttpManager.getInstance().getServer("https://backend.example/app/",FristServer.class);
    @Override
    public void getList(AddressListMvp.Callback callback, String data) {
        // The string is sent as is; it must already be JSON text, since nothing here builds or
        // checks it.
        RequestBody body=RequestBody.create(data, MediaType.parse("application/json;charset=utf-8"));
        fristServer.getAddressList(body)
                .compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<AddressListBean>(callback) {
                    @Override
                    public void onNext(AddressListBean addressListBean) {
                        callback.showList(addressListBean);
                    }
                });
    }

    @Override
    public void getDefaultOrDelete(AddressListMvp.Callback callback, String data) {
        RequestBody body=RequestBody.create(data, MediaType.parse("application/json;charset=utf-8"));
        // Same pattern as getList, but the ResultStringBean reply goes to showDefaultOrDelete.
        fristServer.setDefaultOrDalete(body)
                .compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<ResultStringBean>(callback) {
                    @Override
                    public void onNext(ResultStringBean resultStringBean) {
                        callback.showDefaultOrDelete(resultStringBean);
                    }
                });
    }
}
