/*
 * Groups one screen's request flow into three roles: Model methods start a request and are handed
 * a CallBack, the CallBack receives the resulting bean, and the view takes the same bean type for
 * display.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.GoodDetailBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.GoodsBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface GoodsDetailMvp {
    interface Model {
        void getDetail(CallBack callBack, String i);

        void getShopCar(CallBack callBack, String i);

        /**
         * Detail data comes in two bean types, GoodsBean through showDetail and GoodDetailBean
         * through showDetailV2, so pick the pair that matches the request used.
         */
        void getDetailV2(CallBack callBack, String i);
    }
    interface CallBack extends HttpFinishCallback {
        void showDetail(GoodsBean res);
        void showShopCar(ResultStringBean res);
        void showDetailV2(GoodDetailBean res);
    }
    interface view extends BaseView {
        void setDetail(GoodsBean res);
        void setAddShopCar(ResultStringBean res);

        void setDetailV2(GoodDetailBean res);
    }
}
