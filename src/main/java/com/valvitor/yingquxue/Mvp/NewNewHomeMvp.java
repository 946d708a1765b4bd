/*
 * Single-request contract in which getNewNewHome receives a NewNewHomeCallback, and both its
 * showNewNewHome and the view's setNewNewHome take a NewNewHomeBean.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.NewNewHomeBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface NewNewHomeMvp {
    interface NewNewHomeModle{
        void getNewNewHome(NewNewHomeCallback callback,String src);
    }
    interface NewNewHomeCallback extends HttpFinishCallback{
        void showNewNewHome(NewNewHomeBean src);
    }
    interface NewNewHomeView extends BaseView{
        void setNewNewHome(NewNewHomeBean src);
    }
}
