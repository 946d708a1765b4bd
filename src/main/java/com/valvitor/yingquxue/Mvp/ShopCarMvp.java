/*
 * Shopping cart contract with four requests: full list, simple list, total price and add to cart.
 * Each Model getter takes a Callback and an id string, each result returns through a Callback
 * method, and View has a setter for each result type.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.ShopTotalPriceBean;
import com.valvitor.yingquxue.OkBean.shopbean.ShopCarListBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface ShopCarMvp {
    interface View extends BaseView {
        void setList(ShopCarListBean listBean);
        void setSimpleList(ShopCarListBean listBean);
        void setTotalPrice(ShopTotalPriceBean toalPrice);
        void setAddCar(ResultStringBean addCar);
    }

    interface Model {
        void getList(Callback callback , String id);
        void getSimpleList(Callback callback , String id);
        void getTotalPrice(Callback callback , String id);
        void getAddCar(Callback callback , String id);
    }

    interface Callback extends HttpFinishCallback {
        void showList(ShopCarListBean listBean);
        /**
         * Named setSimpleList with the same signature as View's method, so a class implementing
         * both View and Callback satisfies both with one method.
         */
        void setSimpleList(ShopCarListBean listBean);
        void showTotalPrice(ShopTotalPriceBean toalPrice);
        void showAddCar(ResultStringBean addCar);
    }
}
