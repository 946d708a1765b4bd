/*
 * Contract for a list request and a delete request: getDateList pairs with showDataList and
 * setDataList on ExamineListBean, while getDelete pairs with showDelete and setDelete on
 * CollectionTiBean.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.CollectionTiBean;
import com.valvitor.yingquxue.OkBean.ExamineListBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface WrongListV2Mvp {
    interface view extends BaseView {
        void setDataList(ExamineListBean dataList);

        void setDelete(CollectionTiBean collectionTiBean);

        @Override
        void showError(String msg);
    }

    interface Modle {
        void getDateList(WrongListV2Mvp.CallBack callBack, String id);
        void getDelete(WrongListV2Mvp.CallBack callBack, String id);
    }

    interface CallBack extends HttpFinishCallback {
        void showDataList(ExamineListBean examineListBean);
        void showDelete(CollectionTiBean collectionTiBean);
    }
}
