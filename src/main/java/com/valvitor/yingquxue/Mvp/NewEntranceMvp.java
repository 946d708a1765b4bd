/*
 * Single-request contract: getNewFolderListDetail takes a callback and a String, the callback's
 * showNewFolderListDetail takes a NewFolderListDdetailsBean, and the view's setter accepts that
 * same bean.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.NewFolderListDdetailsBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface NewEntranceMvp {
    interface NewEntranceMvp_Modle{
        void getNewFolderListDetail(NewEntranceMvp_CallBack callBack,String src);
    }
    interface NewEntranceMvp_CallBack extends HttpFinishCallback{
        void showNewFolderListDetail(NewFolderListDdetailsBean src);
    }
    interface NewEntranceMvp_View extends BaseView{
        void setNewFolderListDetail(NewFolderListDdetailsBean src);
    }
}
