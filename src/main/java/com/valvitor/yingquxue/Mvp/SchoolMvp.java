/*
 * Single-request contract: getSchool takes a SchoolCallback whose showSchool receives a
 * SchoolListBean, the same type that SchoolView.setSchool accepts.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.SchoolListBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface SchoolMvp {
    interface SchoolModle{
        void getSchool(SchoolCallback callback,String src);
    }
    interface SchoolCallback extends HttpFinishCallback{
        void showSchool(SchoolListBean src);
    }
    interface SchoolView extends BaseView{
        void setSchool(SchoolListBean src);
    }
}
