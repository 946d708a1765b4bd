/*
 * Model.getList takes a CallBack and a String, and the CallBack's showList receives a
 * GoodsListBean, the same type view.setList accepts.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.shopbean.GoodsListBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface GoodsListMvp {
    interface Model {
        void getList(CallBack callBack, String src);

    }
    interface CallBack extends HttpFinishCallback {
        void showList(GoodsListBean res);

    }
    interface view extends BaseView {
        void setList(GoodsListBean res);

    }
}
