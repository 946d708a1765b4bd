/*
 * Pairs a list request with getUpStatus; the list result is a MyConsultListBean and the
 * getUpStatus result a ResultStringBean, each with a matching CallBack and View method.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.MyConsultListBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface MyConsultListMvp {
    interface Model {
        void getList(CallBack callBack, String id);

        void getUpStatus(CallBack callBack, String id);
    }

    interface CallBack extends HttpFinishCallback {
        void showList(MyConsultListBean res);

        void showUpStatus(ResultStringBean res);
    }

    interface View extends BaseView {
        void setList(MyConsultListBean res);

        void setUpStatus(ResultStringBean res);
    }
}
