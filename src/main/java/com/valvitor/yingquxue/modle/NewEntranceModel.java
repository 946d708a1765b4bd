/*
 * Fetches new folder list details from the app API and passes the parsed NewFolderListDdetailsBean
 * to the NewEntranceMvp callback through a BaseObserver, after the RxUtils transformer.
 */
package com.valvitor.yingquxue.modle;

import com.valvitor.yingquxue.Mvp.NewEntranceMvp;
import com.valvitor.yingquxue.OkBean.NewFolderListDdetailsBean;
import com.valvitor.yingquxue.httpUnits.BaseObserver;
import com.valvitor.yingquxue.httpUnits.FristServer;
import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.httpUnits.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewEntranceModel implements NewEntranceMvp.NewEntranceMvp_Modle {
    /**
     * Public and static, so one service is created when the class is initialized and shared by all
     * instances, and other classes can read or replace it directly.
     */
    public static FristServer fristServer = HttpManager.getInstance().getServer("http://api.example/svc/app/", FristServer.class);

    @Override
    public void getNewFolderListDetail(final NewEntranceMvp.NewEntranceMvp_CallBack newEntranceMvp_callBack, String json) {
        // The data string is sent unchanged as a utf-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        fristServer.newFolderListDetails(body).compose(RxUtils.<NewFolderListDdetailsBean>rxObserableSchedulerHelper())
                .subscribe(new BaseObserver<NewFolderListDdetailsBean>(newEntranceMvp_callBack) {
                    @Override
                    public void onNext(NewFolderListDdetailsBean newFolderListDdetailsBean) {
                        newEntranceMvp_callBack.showNewFolderListDetail(newFolderListDdetailsBean);
                    }
                });
    }

}
