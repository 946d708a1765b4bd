/*
 * Offers two list requests, getOrderList and getListV2, whose results use different beans,
 * OrderListBean and MyOrderListBeanV2, each with its own CallBack method and matching view setter.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.shopbean.MyOrderListBeanV2;
import com.valvitor.yingquxue.OkBean.shopbean.OrderListBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface MyOrderListMvp {
    interface Modle {
        void getOrderList(CallBack callBack, String i);

        void getListV2(CallBack callBack, String i);
    }
    interface CallBack extends HttpFinishCallback {
        void showOrderList(OrderListBean res);

        void showListV2(MyOrderListBeanV2 res);
    }
    interface view extends BaseView {
        void setOrderList(OrderListBean res);

        void setListV2(MyOrderListBeanV2 res);
    }
}
