/*
 * Contracts for the user-profile screen, split into model, callback and view. The model runs the
 * get and update calls with a JSON string and answers through the callback passed in. The view
 * receives results to display, including school, bet-list and file data that the callback has no
 * method for.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.BetListBean;
import com.valvitor.yingquxue.OkBean.CollectBean;
import com.valvitor.yingquxue.OkBean.SchoolBean;
import com.valvitor.yingquxue.OkBean.UserinfoBean;
import com.valvitor.yingquxue.OkBean.YatiBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

/**
 * The user's profile: userinfo_Modle fetches and updates it, userinfo_CallBack carries the answers
 * and userinfo_View shows them.
 */
public interface userinfoMvp {
    /**
     * Both calls take the callback to answer through and a JSON string.
     */
    interface userinfo_Modle {
        void getuserinfo(userinfo_CallBack callBack, String json);

        void updateinfo(userinfo_CallBack callBack, String json);
    }

    interface userinfo_CallBack extends HttpFinishCallback {
        void showuserinfo(UserinfoBean bean);

        void showupdateinfo(CollectBean bean);
    }

    interface userinfo_View extends BaseView {
        void setuserinfo(UserinfoBean bean);

        void setSchool(SchoolBean bean);

        void setmyBetList(BetListBean bean);

        void setupdateinfo(CollectBean bean);

        void setmyBetFiles(YatiBean bean);
    }
}
