/*
 * Backs a list screen with three token-based requests to MineAliveListModel: getList, getIsPurview
 * and getPurPlayUrl. Each get method passes the token to the model with this presenter as
 * callback, and the matching show method forwards the result bean to the view.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.MineAliveListMvp;
import com.valvitor.yingquxue.OkBean.alive.AliveListBean;
import com.valvitor.yingquxue.OkBean.purviewLivingStartBean;
import com.valvitor.yingquxue.OkBean.whetherPurviewTeacherBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.MineAliveListModel;

public class MineAliveListPresenter<V extends MineAliveListMvp.View> extends ImlBasePresenter<MineAliveListMvp.View> implements MineAliveListMvp.Callback {

    MineAliveListModel model=new MineAliveListModel();

    @Override
    public void setShowProgressbar() {

    }

    @Override
    public void setHideProgressbar() {

    }

    @Override
    public void setError(String error) {

    }

    @Override
    public void showList(AliveListBean aliveListBean) {
        mView.setList(aliveListBean);
    }

    @Override
    public void showIsPurview(whetherPurviewTeacherBean whetherPurviewTeacherBean) {
        mView.setIsPurview(whetherPurviewTeacherBean);

    }

    public void getList(String token){

        model.getList(this, token);

    }

    public void getIsPurview(String token) {
        // The presenter and model names differ here: getIsPurview calls getPurview, and its reply
        // comes back as showIsPurview.
        model.getPurview(this,token);
    }

    public void getPurPlayUrl(String token) {
        // Calls getPurPlayUrrl, spelled as the model declares it; the result returns through
        // showPurPlayUrl.
        model.getPurPlayUrrl(this,token);
    }

    @Override
    public void showPurPlayUrl(purviewLivingStartBean purviewLivingStartBean) {
        mView.setPurPlayUrl(purviewLivingStartBean);
    }
}
