/*
 * Contract for fetching one item by id: getInfo takes a SearchItemMvp_CallBack and an id string,
 * the result arrives as a TopicFromId through showInfo, and the view receives that type via
 * setInfo.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.TopicFromId;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface SearchItemMvp {
    interface SearchItemMvp_View extends BaseView {
        void setInfo(TopicFromId bean);
    }

    interface SearchItemMvp_Modle {
        void getInfo(SearchItemMvp_CallBack callback , String id);
    }

    interface SearchItemMvp_CallBack extends HttpFinishCallback {
        void showInfo(TopicFromId bean);
    }
}
