/*
 * Requests the school list: getSchool wraps the caller's JSON as a UTF-8 request body, posts it to
 * the schoolList endpoint and passes the resulting SchoolListBean to showSchool on the callback
 * when the reply arrives.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.SchoolMvp;
import com.valvitor.yingquxue.OkBean.SchoolListBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SchoolModel implements SchoolMvp.SchoolModle{
    FristServer fristServer = HttpManager.getInstance().getServer("http://www.service.example/app/", FristServer.class);
    @Override
    public void getSchool(final SchoolMvp.SchoolCallback schoolCallback, String json) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),json);
        // Raw Observable, so the SchoolListBean type comes only from the helper and observer type
        // arguments and must match what schoolList emits.
        Observable schoollist = fristServer.schoolList(body);
        schoollist.compose(RxUtils.<SchoolListBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<SchoolListBean>(schoolCallback) {
                    @Override
                    public void onNext(SchoolListBean schoolListModels) {
                        schoolCallback.showSchool(schoolListModels);
                    }
                });
    }
}
