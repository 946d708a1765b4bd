/*
 * Contract for a search screen with four parallel requests: each model getter takes the callback
 * and an id string, its result comes back through the matching callback show method, and the view
 * has a set method for each of those bean types.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.FuzzyQueryCoursewareBean;
import com.valvitor.yingquxue.OkBean.SearchListBean;
import com.valvitor.yingquxue.OkBean.SearchQuestBean;
import com.valvitor.yingquxue.OkBean.schoolbean.GeneralAttributeBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface SearchListMvp {
    interface SearchListMvp_View extends BaseView {
        void setList(SearchListBean listBean);
        void setMenu(SearchQuestBean questBean);
        void setGeneralAttribute(GeneralAttributeBean bean);
        void setFuzzyQueryCourseware(FuzzyQueryCoursewareBean bean);
    }

    interface SearchListMvp_Modle {
        void getList(SearchListMvp_CallBack callback , String id);
        /**
         * getAllMenu's result reaches the callback as showMenu with a SearchQuestBean, the same
         * bean type the separate SearchQuestMvp contract uses for its list.
         */
        void getAllMenu(SearchListMvp_CallBack callback , String id);
        void getGeneralAttribute(SearchListMvp_CallBack callback , String id);
        void getFuzzyQueryCourseware(SearchListMvp_CallBack callback , String id);
    }

    interface SearchListMvp_CallBack extends HttpFinishCallback {
        void showList(SearchListBean listBean);
        void showMenu(SearchQuestBean questBean);
        void showGeneralAttribute(GeneralAttributeBean bean);
        void showFuzzyQueryCourseware(FuzzyQueryCoursewareBean bean);
    }
}
