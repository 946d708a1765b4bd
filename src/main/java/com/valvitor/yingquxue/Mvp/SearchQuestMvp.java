/*
 * Single-request contract: Model.getList takes a CallBack and an id string, CallBack.showList
 * carries the SearchQuestBean result, and View.setList takes that same type.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.SearchQuestBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface SearchQuestMvp {
    interface View extends BaseView {
        void setList(SearchQuestBean questBean);
    }

    interface Model {
        void getList(CallBack callback , String id);
    }

    interface CallBack extends HttpFinishCallback {
        void showList(SearchQuestBean questBean);
    }
}
