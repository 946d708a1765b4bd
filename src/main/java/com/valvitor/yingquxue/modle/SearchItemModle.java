/*
 * Fetches one topic item: getInfo sends the caller's JSON to the getTopicItem endpoint and
 * forwards the parsed TopicFromId to showInfo on the callback, with BaseObserver holding the same
 * callback.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.SearchItemMvp;
import com.valvitor.yingquxue.OkBean.TopicFromId;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchItemModle implements SearchItemMvp.SearchItemMvp_Modle{
    /**
     * Public and static, so one service is created when the class loads and other classes can
     * reach it without an instance.
     */
    public static FristServer fristServer = HttpManager.getInstance().getServer("http://www.service.example/app/", FristServer.class);
    @Override
    public void getInfo(final SearchItemMvp.SearchItemMvp_CallBack callBack, String json) {
        // The content type has a space before charset; OkHttp's MediaType.parse reads it the same
        // as the form without the space.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        Observable info = fristServer.getTopicItem(body);
        info.compose(RxUtils.<TopicFromId>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<TopicFromId>(callBack) {
                    @Override
                    public void onNext(@NonNull TopicFromId infoBean) {
                        callBack.showInfo(infoBean);
                    }
                });
    }
}
