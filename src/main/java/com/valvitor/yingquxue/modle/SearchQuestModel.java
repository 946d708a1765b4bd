/*
 * Fetches the screening condition list for the quest search screen. The JSON string becomes a
 * UTF-8 JSON body and is posted through a static FristServer shared by all instances, and the
 * parsed SearchQuestBean goes to callBack.showList.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.SearchQuestMvp;
import com.valvitor.yingquxue.OkBean.SearchQuestBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchQuestModel implements SearchQuestMvp.Model {

    public static FristServer server=HttpManager.getInstance().getServer("https://www.learning.example/app/",FristServer.class);

    @Override
    public void getList(final SearchQuestMvp.CallBack callBack, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // Calls the same screeningConditionList endpoint as SearchListModel.getAllMenu, but
        // answers through this screen's callback instead.
        server.screeningConditionList(body)
                .compose(RxUtils.<SearchQuestBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<SearchQuestBean>(callBack) {
                    @Override
                    public void onNext(SearchQuestBean reponBody) {
                        callBack.showList(reponBody);
                    }
                });

    }
}
