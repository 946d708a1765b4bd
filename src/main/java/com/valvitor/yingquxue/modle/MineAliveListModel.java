/*
 * Runs three API requests for the live list screen and forwards each parsed result to the
 * MineAliveListMvp callback: the purview living start call, the list call and the isPurviewTeacher
 * call. Every method wraps its JSON argument as a utf-8 JSON body, calls one FristServer endpoint,
 * applies the RxUtils transformer and subscribes a BaseObserver that holds the callback. The three
 * calls are independent, and nothing here orders them or shares their results.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.MineAliveListMvp;
import com.valvitor.yingquxue.OkBean.alive.AliveListBean;
import com.valvitor.yingquxue.OkBean.purviewLivingStartBean;
import com.valvitor.yingquxue.OkBean.whetherPurviewTeacherBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineAliveListModel implements MineAliveListMvp.Model {
    FristServer fristServer = HttpManager.getInstance().getServer("http://api.example/svc/app/", FristServer.class);

    @Override
    public void getPurPlayUrrl(final MineAliveListMvp.Callback callback, String json) {
        // The (String, MediaType) argument order builds the same body as the (MediaType, String)
        // form used in the other models.
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json;charset=utf-8"));
        fristServer.purViewLivingStart(body).compose(RxUtils.<purviewLivingStartBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<purviewLivingStartBean>(callback) {
            @Override
            public void onNext(purviewLivingStartBean purviewLivingStartBean) {
                callback.showPurPlayUrl(purviewLivingStartBean);
            }

        });
    }

    @Override
    public void getList(final MineAliveListMvp.Callback callback, String json) {
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json;charset=utf-8"));
        fristServer.getAliveListBean(body).compose(RxUtils.<AliveListBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<AliveListBean>(callback) {
            @Override
            public void onNext(AliveListBean aliveListBean) {
                callback.showList(aliveListBean);
            }
        });
    }

    @Override
    public void getPurview(final MineAliveListMvp.Callback callback, String json) {
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json;charset=utf-8"));
        // Only emitted beans reach showIsPurview; other stream events go to BaseObserver, which
        // receives the same callback.
        fristServer.isPurviewTeacher(body).compose(RxUtils.<whetherPurviewTeacherBean>rxObserableSchedulerHelper()).subscribe(new BaseObserver<whetherPurviewTeacherBean>(callback) {
            @Override
            public void onNext(whetherPurviewTeacherBean whetherPurviewTeacherBean) {
                callback.showIsPurview(whetherPurviewTeacherBean);
            }
        });
    }


}
