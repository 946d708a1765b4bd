/*
 * Asks SchoolModel for a school list by id, with itself as the callback, and hands the
 * SchoolListBean result to the view's setSchool.
 */
package com.valvitor.yingquxue.presenter;

import com.valvitor.yingquxue.Mvp.SchoolMvp;
import com.valvitor.yingquxue.OkBean.SchoolListBean;
import com.valvitor.yingquxue.base.presenter.ImlBasePresenter;
import com.valvitor.yingquxue.modle.SchoolModel;

public class SchoolPresenter<V extends SchoolMvp.SchoolView> extends ImlBasePresenter<SchoolMvp.SchoolView> implements SchoolMvp.SchoolCallback {
    /**
     * One model instance per presenter, public so it can also be reached from outside.
     */
    public SchoolModel model = new SchoolModel();

    public void getSchool(String id) {
        model.getSchool(this, id);
    }

    @Override
    public void showSchool(SchoolListBean schoolListBean) {
        mView.setSchool(schoolListBean);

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
