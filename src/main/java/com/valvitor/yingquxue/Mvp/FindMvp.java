/*
 * Declares one request for all subjects by keyword, whose AllsubjectBean result has a matching
 * show method on findCallback and a set method on findView.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.AllsubjectBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface FindMvp {
interface findModle{
    //科目列表
    void getAllSubjects(findCallback callBack, String keyword);

}
    interface findCallback extends HttpFinishCallback{

         void showAllSubject(AllsubjectBean data);
    }
    interface findView extends BaseView{

          void setAllSubject(AllsubjectBean paperBean);
    }
}
