/*
 * Issues the live-session requests for a course and forwards each reply to the matching show
 * method on one PeerAliveMvp callback. The requests prepare a live, end it, run the purview
 * variants of both, and send the course like. Each method turns its JSON string into a request
 * body, calls one FristServer endpoint, runs the result through the RxUtils helper, and subscribes
 * a BaseObserver that receives the same callback. The methods share only the service field. No
 * order between them is enforced here, such as preparing before ending.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.PeerAliveMvp;
import com.valvitor.yingquxue.OkBean.PrepareLiveBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.courseEasyLike;
import com.valvitor.yingquxue.OkBean.whetherPurviewTeacherBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import io.reactivex.annotations.NonNull;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PeerAliveModel implements PeerAliveMvp.Model {

    /**
     * Instance field, so each PeerAliveModel obtains its service from HttpManager when it is
     * constructed.
     */
    FristServer fristServer = HttpManager.getInstance().getServer("http://www.service.example/app/", FristServer.class);

    @Override
    public void getPrepareLiving(PeerAliveMvp.Callback callback,String json) {

        // OkHttp's create overload with the content first and the media type second; it builds the
        // same UTF-8 JSON body as the other argument order used in the other models.
        RequestBody body = RequestBody.create(json,MediaType.parse("application/json;charset=utf-8"));

        fristServer.PrepareLive(body ).compose(RxUtils.<PrepareLiveBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<PrepareLiveBean>(callback) {
                    @Override
                    public void onNext(@NonNull PrepareLiveBean prepare) {
                        callback.showPrepareLiving(prepare);
                    }
                });
    }

    @Override
    public void getcourseEasyLike(PeerAliveMvp.Callback callback, String json) {

        RequestBody body = RequestBody.create(json,MediaType.parse("application/json;charset=utf-8"));

        fristServer.courseEasyLike(body ).compose(RxUtils.<courseEasyLike>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<courseEasyLike>(callback) {
                    @Override
                    public void onNext(@NonNull courseEasyLike prepare) {
                        callback.showcourseEasyLike(prepare);
                    }
                });

    }

    @Override
    public void getLivingOver(final PeerAliveMvp.Callback callback , String json) {

        RequestBody body = RequestBody.create(json,MediaType.parse("application/json;charset=utf-8"));

        // Ending a live yields only a ResultStringBean, which is handed unchanged to
        // showLivingOver.
        fristServer.LivingOver(body ).compose(RxUtils.<ResultStringBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<ResultStringBean>(callback) {
                    @Override
                    public void onNext(@NonNull ResultStringBean prepare) {

                        callback.showLivingOver(prepare);
                    }
                });
    }

    @Override
    public void getPurPrepareLiving(final PeerAliveMvp.Callback callback, String json) {

        RequestBody body = RequestBody.create(json,MediaType.parse("application/json;charset=utf-8"));

        // The purview check calls the isPurviewTeacher endpoint and reports its
        // whetherPurviewTeacherBean through showPurPrepareLiving rather than showPrepareLiving.
        fristServer.isPurviewTeacher(body ).compose(RxUtils.<whetherPurviewTeacherBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<whetherPurviewTeacherBean>(callback) {
                    @Override
                    public void onNext(@NonNull whetherPurviewTeacherBean prepare) {
                        callback.showPurPrepareLiving(prepare);
                    }
                });

    }

    @Override
    public void getPurLivingOver(PeerAliveMvp.Callback callback, String json) {

        RequestBody body = RequestBody.create(json,MediaType.parse("application/json;charset=utf-8"));

        // The purview end mirrors getLivingOver on the purLivingOver endpoint, reporting through
        // showPurLivingOver.
        fristServer.purLivingOver(body ).compose(RxUtils.<ResultStringBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<ResultStringBean>(callback) {
                    @Override
                    public void onNext(@NonNull ResultStringBean prepare) {
                        callback.showPurLivingOver(prepare);
                    }
                });
    }
}
