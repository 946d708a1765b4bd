/*
 * Requests a data list and a delete action through WrongListV2Model, with this presenter as the
 * callback. Results come back through showDataList as an ExamineListBean and through showDelete as
 * a CollectionTiBean, and each is passed straight to the view.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.WrongListV2Mvp;
import com.valvitor.yingquxue.OkBean.CollectionTiBean;
import com.valvitor.yingquxue.OkBean.ExamineListBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.WrongListV2Model;

public class WringListV2Presenter<V extends WrongListV2Mvp.view> extends ImlBasePresenter<WrongListV2Mvp.view> implements WrongListV2Mvp.CallBack {

    WrongListV2Model model=new WrongListV2Model();
    @Override
    public void showDataList(ExamineListBean examineListBean) {
        mView.setDataList(examineListBean);
    }

    @Override
    public void showDelete(CollectionTiBean collectionTiBean) {
        // After a delete the presenter does not reload the list, so the view gets only this
        // CollectionTiBean and must call getDataList again to refresh.
        mView.setDelete(collectionTiBean);
    }

    @Override
    public void setShowProgressbar() {

    }

    @Override
    public void setHideProgressbar() {

    }

    @Override
    public void setError(String msg) {

    }

    public void getDataList(String urlTail) {
        // The model's method is spelled getDateList, and its result arrives through showDataList.
        model.getDateList(this, urlTail);

    }

    public void getDelete(String urlTail) {
        model.getDelete(this, urlTail);

    }
}
