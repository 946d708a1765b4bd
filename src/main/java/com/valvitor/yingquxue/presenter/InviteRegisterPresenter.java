/*
 * Serves an invite screen with two independent requests to InviteRegisterModle. getCode and
 * getInviteList each forward a string to the model and name this presenter as callback, and
 * showCode and showInviteList pass the returned beans to the view.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.InviteRegisterMvp;
import com.valvitor.yingquxue.OkBean.InviteCodeBean;
import com.valvitor.yingquxue.OkBean.InviteResultBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.InviteRegisterModle;

public class InviteRegisterPresenter<V extends InviteRegisterMvp.inviteRegister_View> extends ImlBasePresenter<InviteRegisterMvp.inviteRegister_View> implements InviteRegisterMvp.InviteRegister_CallBack{

    InviteRegisterModle modle=new InviteRegisterModle();

    @Override
    public void setShowProgressbar() {

    }

    @Override
    public void setHideProgressbar() {

    }

    @Override
    public void setError(String error) {

    }

    public void getCode(String token){
        // Nothing is returned here; the InviteCodeBean reaches the view only when the model calls
        // showCode.
        modle.getModleCode(this,token);
    }

    @Override
    public void showCode(InviteCodeBean inviteCodeBean) {
        mView.setCode(inviteCodeBean);
    }

    public void getInviteList(String s) {
        // The reply to this request comes back through showInviteList as an InviteResultBean.
        modle.getModleInviteList(this,s);
    }

    @Override
    public void showInviteList(InviteResultBean inviteResultBean) {
        mView.setInviteList(inviteResultBean);
    }
}
