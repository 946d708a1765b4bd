/*
 * Sends invite-related JSON requests to the app API and hands each parsed response to the callback
 * it was given. Both methods follow one path: they wrap the caller's JSON string in a request
 * body, call the matching FristServer endpoint, apply the shared RxUtils transformer, then
 * subscribe a BaseObserver built around that same callback. Results are not stored here; they
 * reach the caller only through showCode or showInviteList.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.InviteRegisterMvp;
import com.valvitor.yingquxue.OkBean.InviteCodeBean;
import com.valvitor.yingquxue.OkBean.InviteResultBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InviteRegisterModle implements InviteRegisterMvp.InviteRegister_Modle {
    /**
     * Built once per instance from the HttpManager singleton against the fixed app base URL; every
     * request in this class goes through it.
     */
    FristServer fristServer = HttpManager.getInstance().getServer("http://api.example/svc/app/", FristServer.class);
    @Override
    public void getModleCode(final InviteRegisterMvp.InviteRegister_CallBack inviteRegister_callBack, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        fristServer.getInviteCode(body).compose(RxUtils.<InviteCodeBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<InviteCodeBean>(inviteRegister_callBack) {
            @Override
            public void onNext(InviteCodeBean inviteCodeBean) {
                inviteRegister_callBack.showCode(inviteCodeBean);
            }
        });

    }

    @Override
    public void getModleInviteList(final InviteRegisterMvp.InviteRegister_CallBack inviteRegister_callBack, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        fristServer.getInviteList(body).compose(RxUtils.<InviteResultBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<InviteResultBean>(inviteRegister_callBack) {
            @Override
            public void onNext(InviteResultBean inviteResultBean) {
                inviteRegister_callBack.showInviteList(inviteResultBean);
            }
        });
    }
}
