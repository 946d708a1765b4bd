/*
 * Backs the NewWord screen with two API requests, one returning a CollectBean and one returning a
 * CoursewareDetailBean, and forwards each result to its own NewWord_CallBack method. Both follow
 * the same path: they wrap the JSON argument as a utf-8 request body, call the FristServer
 * endpoint, apply the RxUtils transformer and subscribe a BaseObserver that holds the callback.
 * The two requests share only the service field and can be in flight at the same time.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.NewWordMvp;
import com.valvitor.yingquxue.OkBean.CollectBean;
import com.valvitor.yingquxue.OkBean.CoursewareDetailBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewWordModel implements NewWordMvp.NewWord_Modle {

    /**
     * Looked up per instance from the HttpManager singleton with the fixed app base URL.
     */
    FristServer fristServer = HttpManager.getInstance().getServer("http://api.example/svc/app/", FristServer.class);

    @Override
    public void getCollectVideo(final NewWordMvp.NewWord_CallBack newWord_callBack, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        fristServer.getCollect(body).compose(RxUtils.<CollectBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<CollectBean>(newWord_callBack) {
                    @Override
                    public void onNext(CollectBean collectBean) {
                        newWord_callBack.showCollectVideo(collectBean);
                    }
                });
    }

    @Override
    public void getCoursewareDetail(final NewWordMvp.NewWord_CallBack newWord_callBack, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),json);
        fristServer.coursewareDetail(body).compose(RxUtils.<CoursewareDetailBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<CoursewareDetailBean>(newWord_callBack) {
                    @Override
                    public void onNext(CoursewareDetailBean coursewareDetailBean) {
                        newWord_callBack.showCoursewareDetail(coursewareDetailBean);
                    }
                });
    }
}
