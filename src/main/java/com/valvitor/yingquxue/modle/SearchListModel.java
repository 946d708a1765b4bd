/*
 * Sends courseware search requests to the server and passes each parsed reply back through
 * SearchListMvp_CallBack. All four methods follow the same path. Each wraps the caller's JSON
 * string in a UTF-8 JSON request body, logs it and calls one FristServer endpoint on a shared
 * static service. It then applies the RxUtils scheduler transformer and hands the bean from onNext
 * to the matching callback method. Nothing is kept between calls, so the methods may be called in
 * any order.
 */
package com.valvitor.yingquxue.modle;

import android.util.Log;

import com.valvitor.yingquxue.Mvp.SearchListMvp;
import com.valvitor.yingquxue.OkBean.FuzzyQueryCoursewareBean;
import com.valvitor.yingquxue.OkBean.SearchListBean;
import com.valvitor.yingquxue.OkBean.SearchQuestBean;
import com.valvitor.yingquxue.OkBean.schoolbean.GeneralAttributeBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchListModel implements SearchListMvp.SearchListMvp_Modle {

    /**
     * Static, so the service is built once when the class loads and shared by every instance. The
     * base address is fixed here rather than passed in by callers.
     */
    public static FristServer fristServer = HttpManager.getInstance().getServer("https://www.learning.example/app/", FristServer.class);

    @Override
    public void getList(final SearchListMvp.SearchListMvp_CallBack callBack, String json) {

        // The caller must pass JSON that is already serialized. The string is sent unchanged, and
        // the charset in the media type makes OkHttp encode it as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Writes the whole request JSON to the debug log under the same tag that every method in
        // this class uses.
        Log.d("+++++++++++", json);
        fristServer.screeningCoursewareResource(body)
                .compose(RxUtils.<SearchListBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<SearchListBean>(callBack) {
                    @Override
                    public void onNext(SearchListBean reponBody) {
                        callBack.showList(reponBody);
                    }
                });

    }

    @Override
    public void getAllMenu(final SearchListMvp.SearchListMvp_CallBack callBack, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.d("+++++++++++", json);
        // Same request shape as getList, but this asks for the screening conditions used to build
        // the filter menu, answered through showMenu.
        fristServer.screeningConditionList(body)
                .compose(RxUtils.<SearchQuestBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<SearchQuestBean>(callBack) {
                    @Override
                    public void onNext(SearchQuestBean reponBody) {
                        callBack.showMenu(reponBody);
                    }
                });

    }

    @Override
    public void getGeneralAttribute(final SearchListMvp.SearchListMvp_CallBack callBack, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.d("+++++++++++", json);
        // The reply is parsed as GeneralAttributeBean and forwarded unchanged to
        // showGeneralAttribute.
        fristServer.generalAttribute(body)
                .compose(RxUtils.<GeneralAttributeBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<GeneralAttributeBean>(callBack) {
                    @Override
                    public void onNext(GeneralAttributeBean reponBody) {
                        callBack.showGeneralAttribute(reponBody);
                    }
                });


    }

    @Override
    public void getFuzzyQueryCourseware(final SearchListMvp.SearchListMvp_CallBack callBack, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Log.d("+++++++++++", json);
        // Fuzzy search has its own endpoint and result type. Its reply goes to
        // showFuzzyQueryCourseware, not showList.
        fristServer.fuzzyQueryCourseware(body)
                .compose(RxUtils.<FuzzyQueryCoursewareBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<FuzzyQueryCoursewareBean>(callBack) {
                    @Override
                    public void onNext(FuzzyQueryCoursewareBean reponBody) {
                        callBack.showFuzzyQueryCourseware(reponBody);
                    }
                });

    }
}
