/*
 * Requests a folder-list detail from NewEntranceModel by id, registering itself as the callback,
 * and forwards the NewFolderListDdetailsBean that comes back to the view.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.NewEntranceMvp;
import com.valvitor.yingquxue.OkBean.NewFolderListDdetailsBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.NewEntranceModel;

public class NewEntrancePresenter<V extends NewEntranceMvp.NewEntranceMvp_View> extends ImlBasePresenter<NewEntranceMvp.NewEntranceMvp_View> implements NewEntranceMvp.NewEntranceMvp_CallBack {
    /**
     * Created with the presenter, so every request and reply for this presenter goes through this
     * one model instance.
     */
    NewEntranceModel model = new NewEntranceModel();

    public void getNewFolderListDetail(String id){
        model.getNewFolderListDetail(this,id);
    }
    @Override
    public void showNewFolderListDetail(NewFolderListDdetailsBean newFolderListDdetailsBean) {

        mView.setNewFolderListDetail(newFolderListDdetailsBean);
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
