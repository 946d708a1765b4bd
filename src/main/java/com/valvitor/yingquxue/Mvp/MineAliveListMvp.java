/*
 * Each of the three Model requests has a Callback method and a View method that take the same
 * bean: getList with AliveListBean, getPurPlayUrrl with purviewLivingStartBean, getPurview with
 * whetherPurviewTeacherBean.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.alive.AliveListBean;
import com.valvitor.yingquxue.OkBean.purviewLivingStartBean;
import com.valvitor.yingquxue.OkBean.whetherPurviewTeacherBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface MineAliveListMvp {
    interface Model{
        void getList(Callback callback, String src);
        void getPurPlayUrrl(Callback callback,String src);

        void getPurview(Callback callback, String src);
    }
    /**
     * Extending HttpFinishCallback means implementers also supply whatever completion methods that
     * interface declares.
     */
    interface Callback extends HttpFinishCallback {
        void showList(AliveListBean src);
        void showPurPlayUrl(purviewLivingStartBean src);
        void showIsPurview(whetherPurviewTeacherBean src);
    }
    interface View extends BaseView {
        void setList(AliveListBean src);
        void setPurPlayUrl(purviewLivingStartBean src);
        void setIsPurview(whetherPurviewTeacherBean src);
    }
}
