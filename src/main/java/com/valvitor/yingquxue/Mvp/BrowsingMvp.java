/*
 * Defines the browsing contracts as three nested interfaces. Browsing_Modle starts a keyword
 * request and a per-user history request, Browsing_CallBack receives each result bean, and
 * Browsing_View has one setter for each of those beans.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.BrowsingBean;
import com.valvitor.yingquxue.OkBean.CollectionCoursewaresByUserBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface BrowsingMvp {
    interface Browsing_Modle {

        void getBrowsing(Browsing_CallBack callBack, String keyword);

        /**
         * Despite its name, map is a String, so all parameters arrive as one string.
         */
        void getHistoryRecordsByUser(Browsing_CallBack callBack, String map);
    }


    interface Browsing_CallBack extends HttpFinishCallback {

        void showBrowsing(BrowsingBean data);

        void showHistoryRecordsByUser(CollectionCoursewaresByUserBean data);

    }

    interface Browsing_View extends BaseView {
        void setBrowsing(BrowsingBean resultStringBean);

        void setHistoryRecordsByUser(CollectionCoursewaresByUserBean data);

    }
}
