/*
 * Requests the home page details from the app API and delivers the parsed NewNewHomeBean to the
 * NewNewHomeMvp callback through BaseObserver, after the RxUtils transformer.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.NewNewHomeMvp;
import com.valvitor.yingquxue.OkBean.NewNewHomeBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewNewHomeModel implements NewNewHomeMvp.NewNewHomeModle {
    FristServer fristServer = HttpManager.getInstance().getServer("http://api.example/svc/app/", FristServer.class);
    @Override
    public void getNewNewHome(final NewNewHomeMvp.NewNewHomeCallback newNewHomeCallback, String json) {
        // The JSON string is posted unchanged; the caller sets its format, and nothing here checks
        // it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),json);
        fristServer.homePageForDetails(body).compose(RxUtils.<NewNewHomeBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<NewNewHomeBean>(newNewHomeCallback) {
                    @Override
                    public void onNext(NewNewHomeBean newNewHomeBean) {
                        // The bean is handed over as received, so any empty or partial fields
                        // reach the callback untouched.
                        newNewHomeCallback.showNewNewHome(newNewHomeBean);
                    }
                });
    }
}
