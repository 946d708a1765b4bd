/*
 * Serves a courseware screen with two independent requests to NewWordModel, both keyed by an id
 * string. One fetches the courseware detail and the other collects a video. Each passes this
 * presenter as the callback, and each result returns on its own show method and view setter, so
 * the answers of the two calls never mix.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.NewWordMvp;
import com.valvitor.yingquxue.OkBean.CollectBean;
import com.valvitor.yingquxue.OkBean.CoursewareDetailBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.NewWordModel;

public class NewWordPresenter<V extends NewWordMvp.NewWordMvp_View> extends ImlBasePresenter<NewWordMvp.NewWordMvp_View> implements NewWordMvp.NewWord_CallBack {
    public NewWordModel model = new NewWordModel();

    public void getCoursewareDetail(String id){
        model.getCoursewareDetail(this,id);
    }
    public void getCollectVideo(String id){
        model.getCollectVideo(this,id);
    }
    @Override
    public void showCollectVideo(CollectBean collectBean) {
        mView.setCollectVideo(collectBean);
    }

    @Override
    public void showCoursewareDetail(CoursewareDetailBean coursewareDetailBean) {
        mView.setCoursewareDetail(coursewareDetailBean);
    }

    @Override
    public void setError(String string) {

    }

    @Override
    public void setShowProgressbar() {

    }

    @Override
    public void setHideProgressbar() {

    }
}
