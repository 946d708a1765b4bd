/*
 * Fetches a goods list by posting the caller's JSON string to the shared service and passing the
 * parsed GoodsListBean to the callback's showList.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.GoodsListMvp;
import com.valvitor.yingquxue.OkBean.shopbean.GoodsListBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodsListModle implements GoodsListMvp.Model {
    /**
     * Public static service instance, fetched once at class initialisation for the app base URL.
     */
    public static FristServer fristServer = HttpManager.getInstance().getServer("https://backend.example/app/",FristServer.class);

    @Override
    public void getList(final GoodsListMvp.CallBack callBack, String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        fristServer.getGoodsList(requestBody)
                .compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<GoodsListBean>(callBack){
                    @Override
                    public void onNext(GoodsListBean goodsListBean) {
                        // Runs once for each emitted GoodsListBean, and failures never reach here
                        // but go to BaseObserver, which holds the same callback.
                        callBack.showList(goodsListBean);
                    }
                });
    }
}
