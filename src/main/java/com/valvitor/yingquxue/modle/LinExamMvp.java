/*
 * Declares the view, callback and model contracts for the exam list screen, with a separate method
 * pair for each list.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.OkBean.linJunListBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface LinExamMvp {

    interface View extends BaseView {
        void setList(linJunListBean linJunBean);
        void setQxList(linJunListBean qxLinListBean);
    }

    /**
     * Extends HttpFinishCallback so that LinExamModel can hand it to BaseObserver.
     */
    interface CallBack extends HttpFinishCallback{
        void showList(linJunListBean list);
        void showQxList(linJunListBean qxList);
    }

    interface Model{
        void getList(LinExamMvp.CallBack callBack,String json);
        void getQxList(LinExamMvp.CallBack callBack,String json);
    }
}
