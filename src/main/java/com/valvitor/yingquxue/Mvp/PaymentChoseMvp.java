/*
 * Four requests share one Model and one CallBack: getAliPayResult, getWeiChatResult, getUseBalance
 * and getOrderDetail each have a show method and a View setter that take the same bean type.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.shopbean.AliPayResultBean;
import com.valvitor.yingquxue.OkBean.shopbean.OrderDetailBeanV2;
import com.valvitor.yingquxue.OkBean.shopbean.WeChatPayResultBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface PaymentChoseMvp {
    interface Model{
        void getAliPayResult(CallBack callBack,String i);
        void getWeiChatResult(CallBack callBack,String i);
        void getUseBalance(CallBack callBack,String i);
        void getOrderDetail(CallBack callBack,String i);
    }
    interface CallBack extends HttpFinishCallback{
        void showAliPayResult(AliPayResultBean res);
        void showWeiChatResult(WeChatPayResultBean res);
        /**
         * getUseBalance reports through the generic ResultStringBean rather than through a
         * payment-specific bean.
         */
        void showUseBalance(ResultStringBean res);

        /**
         * OrderDetailBeanV2 is also the bean that MyOrderMvp uses for order detail.
         */
        void showOrderDetail(OrderDetailBeanV2 res);
    }
    interface View extends BaseView{
        void setAliPayResult(AliPayResultBean res);
        void setWeiChatResult(WeChatPayResultBean res);
        void setUseBalance(ResultStringBean res);
        void setOrderDetail(OrderDetailBeanV2 res);
    }
}
