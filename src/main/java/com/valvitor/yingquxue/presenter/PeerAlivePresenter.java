/*
 * Relays live-session requests between a view and PeerAliveModel: preparing and ending a live
 * session, the same two steps in a Pur variant, and getcourseEasyLike. Each get method passes this
 * presenter and an id to the model. The model answers through the corresponding show method, which
 * forwards the bean to the view.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.PeerAliveMvp;
import com.valvitor.yingquxue.OkBean.PrepareLiveBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.courseEasyLike;
import com.valvitor.yingquxue.OkBean.whetherPurviewTeacherBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.PeerAliveModel;

public class PeerAlivePresenter<V extends PeerAliveMvp.View> extends ImlBasePresenter<PeerAliveMvp.View> implements PeerAliveMvp.Callback {
    PeerAliveModel model = new PeerAliveModel();

    public void getLivingOver(String id) {
        model.getLivingOver(this, id);
    }

    public void getPurPrepareLiving(String id) {
        model.getPurPrepareLiving(this, id);
    }

    public void getPurLivingOver(String id) {
        model.getPurLivingOver(this, id);
    }

    public void getPrepareLiving(String id) {
        model.getPrepareLiving(this, id);
    }

    public void getcourseEasyLike(String id) {
        model.getcourseEasyLike(this, id);
    }

    /**
     * The plain prepare path returns a PrepareLiveBean, while showPurPrepareLiving receives a
     * whetherPurviewTeacherBean, so the two prepare paths give the view different result types.
     */
    @Override
    public void showPrepareLiving(PrepareLiveBean prepareLiveBean) {

        mView.setPrepareLiving(prepareLiveBean);
    }

    @Override
    public void showcourseEasyLike(courseEasyLike courseEasyLike) {
        mView.setcourseEasyLike(courseEasyLike);
    }

    /**
     * Both end paths, plain and Pur, report only a ResultStringBean, each through its own view
     * setter so the view can tell which one finished.
     */
    @Override
    public void showLivingOver(ResultStringBean resultStringBean) {

        mView.setLivingOver(resultStringBean);
    }

    @Override
    public void showPurPrepareLiving(whetherPurviewTeacherBean whetherPurviewTeacherBean) {

        mView.setPurPrepareLiving(whetherPurviewTeacherBean);
    }

    @Override
    public void showPurLivingOver(ResultStringBean resultStringBean) {
        mView.setPurLivingOver(resultStringBean);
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
