/*
 * Declares a single consult-teacher request whose parameters come in as one JSON string, with
 * matching callback and view methods that take a ResultStringBean.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface ConsultTeacherMvp {
    interface Model{
        void getData(CallBack cal,String strJson);
    }
    interface CallBack extends HttpFinishCallback {
        void showData(ResultStringBean data);
    }
    interface View extends BaseView {
        void setData(ResultStringBean data);
    }
}
