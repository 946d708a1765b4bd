/*
 * Loads data for a school detail screen through three independent requests: the school's info, a
 * filtered courseware list and the attribute menu. Each builds a JSON body from the caller's
 * string, calls one FristServer endpoint, applies the RxUtils helper and subscribes a BaseObserver
 * bound to the same SchoolCallback. The result reaches that callback through showSchoolInfo,
 * showList or showMenu. Only the school info request overrides error handling.
 */
package com.valvitor.yingquxue.modle;

import android.util.Log;

import com.valvitor.yingquxue.Mvp.SchoolDetailMvp;
import com.valvitor.yingquxue.OkBean.SchoolDetailBean;
import com.valvitor.yingquxue.OkBean.SearchListBean;
import com.valvitor.yingquxue.OkBean.schoolbean.GeneralAttributeBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SchoolDetailModel implements SchoolDetailMvp.SchoolModle {
    FristServer fristServer = HttpManager.getInstance().getServer("http://www.service.example/app/", FristServer.class);
    @Override
    public void getSchoolInfo(final SchoolDetailMvp.SchoolCallback schoolCallback, String json) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        Observable home = fristServer.schoolListInfo(body);
        home.compose(RxUtils.<SchoolDetailBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<SchoolDetailBean>(schoolCallback) {
                    @Override
                    public void onNext(SchoolDetailBean schoolDetailBean) {
                        // Debug log with a fixed tag and message, written before the result is
                        // delivered.
                        Log.d("+-+-+-+-aaa","11111");
                        schoolCallback.showSchoolInfo(schoolDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        schoolCallback.showSchoolInfo(null);
                    }
                });
    }

    @Override
    public void getList(final SchoolDetailMvp.SchoolCallback callBack, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        // Writes the full request JSON to logcat before the call, as getAllMenu also does.
        Log.d("+++++++++++",json);
        Observable observable = fristServer.screeningCoursewareResource(body);
        observable.compose(RxUtils.<SearchListBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<SearchListBean>(callBack) {
                    @Override
                    public void onNext(@NonNull SearchListBean searchListBean) {
                        callBack.showList(searchListBean);
                    }
                });

    }

    @Override
    public void getAllMenu(final SchoolDetailMvp.SchoolCallback callBack, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        Log.d("+++++++++++",json);
        // Same flow as getList, but the generalAttribute endpoint yields a GeneralAttributeBean
        // delivered through showMenu.
        Observable observable = fristServer.generalAttribute(body);
        observable.compose(RxUtils.<GeneralAttributeBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<GeneralAttributeBean>(callBack) {
                    @Override
                    public void onNext(@NonNull GeneralAttributeBean attributeBean) {
                        callBack.showMenu(attributeBean);
                    }
                });
    }
}
