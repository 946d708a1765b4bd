/*
 * Backs a school detail screen with three requests to SchoolDetailModel: school info, a search
 * result list and a menu of general attributes. Each request passes the presenter as the callback
 * with an id, and each reply reaches the view through its own setter.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.SchoolDetailMvp;
import com.valvitor.yingquxue.OkBean.SchoolDetailBean;
import com.valvitor.yingquxue.OkBean.SearchListBean;
import com.valvitor.yingquxue.OkBean.schoolbean.GeneralAttributeBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.SchoolDetailModel;

public class SchoolDetailPresenter<V extends SchoolDetailMvp.SchoolView> extends ImlBasePresenter<SchoolDetailMvp.SchoolView> implements SchoolDetailMvp.SchoolCallback {
    public SchoolDetailModel schoolDetailModel = new SchoolDetailModel();

    public void getSchoolInfo(String id) {
        schoolDetailModel.getSchoolInfo(this, id);
    }

    /**
     * Named getSearchRes here, but it calls the model's getList, so the answer comes back through
     * showList as a SearchListBean.
     */
    public void getSearchRes(String id){
        schoolDetailModel.getList(this,id);
    }
    public void getAllMenu(String id){
        schoolDetailModel.getAllMenu(this,id);
    }

    @Override
    public void showSchoolInfo(SchoolDetailBean schoolDetailBean) {

        mView.setSchoolInfo(schoolDetailBean);
    }

    @Override
    public void showList(SearchListBean searchListBean) {
        mView.setList(searchListBean);
    }

    @Override
    public void showMenu(GeneralAttributeBean generalAttributeBean) {
        mView.setMenu(generalAttributeBean);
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
