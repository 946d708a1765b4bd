/*
 * Declares three requests on one Model: getOrderDetail, which answers with OrderDetailBeanV2, and
 * getConfirmReceiving and getCancelOrder, which both answer with ResultStringBean.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.OrderDetailBeanV2;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface MyOrderMvp {
    interface Model {
        void getOrderDetail(CallBack callBack, String i);

        void getConfirmReceiving(CallBack callBack, String i);

        void getCancelOrder(CallBack callBack, String i);
    }
    interface CallBack extends HttpFinishCallback {
        void showOrderDetail(OrderDetailBeanV2 res);

        void showConfirmReceiving(ResultStringBean res);

        /**
         * Confirm and cancel share ResultStringBean, so only the callback method that is invoked
         * tells the two results apart.
         */
        void showCancelOrder(ResultStringBean res);
    }
    interface View extends BaseView {
        void setOrderDetail(OrderDetailBeanV2 res);

        void setConfirmReceiving(ResultStringBean res);

        void setCancelOrder(ResultStringBean res);
    }
}
