/*
 * Declares four shop order requests, each taking its parameters as a single String. They pair by
 * name across the roles: getOrder, showOrder and setOrder share ShopOrderBean, and the same holds
 * for OrderPrelude, PreOrder and PlaceAnOrder with their own beans.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.OrderPreludeBean;
import com.valvitor.yingquxue.OkBean.shopbean.PreOrderBean;
import com.valvitor.yingquxue.OkBean.shopbean.ShopOrderBean;
import com.valvitor.yingquxue.OkBean.shopbean.placeAnOrderBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface GoodsBuyMvp {
    interface Model{
        void getOrder(CallBack cal,String keywords);
        /**
         * Prelude, pre-order and place-order share the params argument, and each returns its own
         * bean type.
         */
        void getOrderPrelude(CallBack cal,String params);
        void getPreOrder(CallBack cal,String params);
        void getPlaceAnOrder(CallBack cal,String params);
    }
    interface CallBack extends HttpFinishCallback {
        void showOrder(ShopOrderBean data);
        void showOrderPrelude(OrderPreludeBean data);
        void showPreOrder(PreOrderBean data);
        void showPlaceAnOrder(placeAnOrderBean data);
    }

    /**
     * The setters here are listed in a different order from the Model requests, so match them by
     * name rather than by position.
     */
    interface view extends BaseView {
        void setOrder(ShopOrderBean data);
        void setOrderPrelude(OrderPreludeBean data);
        void setPlaceAnOrder(placeAnOrderBean data);
        void setPreOrder(PreOrderBean data);
    }
}
