/*
 * Fetches and updates the user profile. Each method wraps the caller's JSON string in a body typed
 * application/json and sends it through a FristServer for this model's base URL. It applies
 * RxUtils' scheduler helper and subscribes with a BaseObserver holding the callback. getuserinfo
 * passes a UserinfoBean to showuserinfo, and updateinfo passes a CollectBean to showupdateinfo.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.userinfoMvp;
import com.valvitor.yingquxue.OkBean.CollectBean;
import com.valvitor.yingquxue.OkBean.UserinfoBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Profile requests: every reply, whatever its status, goes to the callback.
 */
public class userinfoModle implements userinfoMvp.userinfo_Modle {
    /**
     * Built when the model is constructed; its base URL differs from ClassifyModel's, so profile
     * calls go to a separate service path.
     */
    FristServer fristServer = HttpManager.getInstance().getServer("http://api.example/yzy/app/", FristServer.class);

    @Override
    public void getuserinfo(final userinfoMvp.userinfo_CallBack callBack, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        fristServer.getUserInfo(body).compose(RxUtils.<UserinfoBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<UserinfoBean>(callBack) {
            @Override
            public void onNext(UserinfoBean bean) {
                callBack.showuserinfo(bean);
            }
        });
    }

    @Override
    public void updateinfo(final userinfoMvp.userinfo_CallBack callBack, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        fristServer.updateUserInfo(body).compose(RxUtils.<CollectBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<CollectBean>(callBack) {
            @Override
            public void onNext(CollectBean bean) {
                callBack.showupdateinfo(bean);
            }
        });
    }
}
