/*
 * Posts JSON requests for the wrong-question list and for deleting entries, handing each decoded
 * reply to the callback. Both methods wrap the caller's JSON string in a body, send it through the
 * shared server interface, and route errors through the base observer built from the same
 * callback.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.WrongListV2Mvp;
import com.valvitor.yingquxue.OkBean.CollectionTiBean;
import com.valvitor.yingquxue.OkBean.ExamineListBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WrongListV2Model implements WrongListV2Mvp.Modle {
    /**
     * Created once per model instance, and both requests use it.
     */
    FristServer fristServer = HttpManager.getInstance().getServer("http://api.example/app/", FristServer.class);

    @Override
    public void getDateList(final WrongListV2Mvp.CallBack callBack, String json) {
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, json);
        // The RxUtils scheduler helper is composed in before subscribing, and only onNext is
        // overridden here.
        fristServer.getwrongList(body).compose(RxUtils.<ExamineListBean>rxObserableSchedulerHelper()).
                subscribe(new BaseObserver<ExamineListBean>(callBack) {
                    @Override
                    public void onNext(ExamineListBean o) {
                        callBack.showDataList(o);
                    }
                });
    }

    @Override
    public void getDelete(final WrongListV2Mvp.CallBack callBack, String json) {
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, json);
        // Same flow as the list request, but the delete endpoint replies with a CollectionTiBean
        // for showDelete.
        fristServer.wrongDelete(body).compose(RxUtils.<CollectionTiBean>rxObserableSchedulerHelper()).
                subscribe(new BaseObserver<CollectionTiBean>(callBack) {
                    @Override
                    public void onNext(CollectionTiBean o) {
                        callBack.showDelete(o);
                    }
                });
    }
}
