/*
 * Backs goods-detail screens with three calls: an older detail lookup, a second lookup that
 * returns GoodDetailBean, and adding an item to the shopping cart. Each call builds a JSON body
 * from the caller's string and sends it on the shared static service with the RxUtils transformer.
 * It then passes the parsed result to the matching show method on the callback.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.GoodsDetailMvp;
import com.valvitor.yingquxue.OkBean.GoodDetailBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.GoodsBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodsDetailModle implements GoodsDetailMvp.Model {
    /**
     * Public and static, so any class can reach this service, and it is created once when the
     * class is initialised.
     */
    public static FristServer fristServer = HttpManager.getInstance().getServer("https://backend.example/app/",FristServer.class);


    @Override
    public void getDetail(final GoodsDetailMvp.CallBack callBack, String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // This uses getGoodsDetail and yields a GoodsBean, whereas getDetailV2 uses getGoodDetail
        // and yields a GoodDetailBean, so the two results go to different callback methods.
        fristServer.getGoodsDetail(requestBody)
                .compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<GoodsBean>(callBack){
                    @Override
                    public void onNext(GoodsBean result) {
                        callBack.showDetail(result);
                    }
                });
    }

    /**
     * 获取商品详情
     * @param callBack
     * @param json
     */
    @Override
    public void getDetailV2(final GoodsDetailMvp.CallBack callBack, String json) {
        RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json;charset=utf-8"));
        fristServer.getGoodDetail(requestBody)
                .compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<GoodDetailBean>(callBack){
                    @Override
                    public void onNext(GoodDetailBean result) {
                        callBack.showDetailV2(result);
                    }
                });
    }

    /**
     * 加入购物车
     * @param callBack
     * @param string
     */
    @Override
    public void getShopCar(final GoodsDetailMvp.CallBack callBack, String string) {
        RequestBody requestBody = RequestBody.create(string, MediaType.parse("application/json;charset=utf-8"));
        // The server's ResultStringBean is passed unchanged to showShopCar, and no cart state is
        // kept in this class.
        fristServer.addToShoppingCart(requestBody)
                .compose(RxUtils.rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<ResultStringBean>(callBack) {
                    @Override
                    public void onNext(ResultStringBean resultStringBean) {
                        callBack.showShopCar(resultStringBean);
                    }
                });
    }


}
