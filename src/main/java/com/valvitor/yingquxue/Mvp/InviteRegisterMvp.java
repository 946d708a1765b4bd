/*
 * Pairs two requests, getModleCode and getModleInviteList, with CallBack and view methods typed
 * InviteCodeBean and InviteResultBean, so each result type matches across InviteRegister_CallBack
 * and inviteRegister_View.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.InviteCodeBean;
import com.valvitor.yingquxue.OkBean.InviteResultBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface InviteRegisterMvp {
    interface InviteRegister_Modle {
        void getModleCode(InviteRegister_CallBack callBack, String src);
        void getModleInviteList(InviteRegister_CallBack callBack, String src);
    }
    interface InviteRegister_CallBack extends HttpFinishCallback {
        void showCode(InviteCodeBean res);
        void showInviteList(InviteResultBean res);
    }
    interface inviteRegister_View extends BaseView {
        void setCode(InviteCodeBean res);
        void setInviteList(InviteResultBean res);
        @Override
        void showError(String src);
    }
}
