/*
 * Three requests on SchoolModle share one SchoolCallback: getSchoolInfo yields a SchoolDetailBean,
 * getAllMenu a GeneralAttributeBean and getList a SearchListBean, and SchoolView has a setter for
 * each.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.SchoolDetailBean;
import com.valvitor.yingquxue.OkBean.SearchListBean;
import com.valvitor.yingquxue.OkBean.schoolbean.GeneralAttributeBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

/**
 * The nested names SchoolModle, SchoolCallback and SchoolView repeat those in SchoolMvp, so
 * qualify them, as in SchoolDetailMvp.SchoolCallback, wherever both are used.
 */
public interface SchoolDetailMvp {
    interface SchoolModle{
        void getSchoolInfo(SchoolCallback callback,String src);
        void getAllMenu(SchoolCallback callback,String src);
        void getList(SchoolCallback callback,String src);
    }
    interface SchoolCallback extends HttpFinishCallback{
        void showSchoolInfo(SchoolDetailBean src);
        void showMenu(GeneralAttributeBean src);
        void showList(SearchListBean src);
    }
    interface SchoolView extends BaseView{
        void setSchoolInfo(SchoolDetailBean src);
        void setMenu(GeneralAttributeBean src);
        void setList(SearchListBean src);
    }
}
