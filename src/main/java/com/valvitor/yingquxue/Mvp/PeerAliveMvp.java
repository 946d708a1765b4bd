/*
 * Five Model requests share one Callback and map onto View setters with matching bean types.
 * getPrepareLiving and getPurPrepareLiving answer with different beans, while getLivingOver and
 * getPurLivingOver both answer with ResultStringBean.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.PrepareLiveBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.courseEasyLike;
import com.valvitor.yingquxue.OkBean.whetherPurviewTeacherBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

/**
 *
 *     同行直播 mvp
 */

public interface PeerAliveMvp {
    interface Model{
        void getPrepareLiving(Callback callback,String src);
        /**
         * The result of this request arrives as whetherPurviewTeacherBean, the same type
         * MineAliveListMvp uses for getPurview, and not as PrepareLiveBean.
         */
        void getPurPrepareLiving(Callback callback,String src);

        void getcourseEasyLike(Callback callback, String s);

        void getLivingOver(Callback callback, String s);

        void getPurLivingOver(Callback callback, String s);
    }
    interface Callback extends HttpFinishCallback{
        void showPrepareLiving(PrepareLiveBean src);
        void showPurPrepareLiving(whetherPurviewTeacherBean src);
        void showcourseEasyLike(courseEasyLike src);

        void showLivingOver(ResultStringBean src);

        /**
         * Shares its bean type with showLivingOver, so only the method that is called tells the
         * two results apart.
         */
        void showPurLivingOver(ResultStringBean src);
    }
    interface View extends BaseView{
        void setPrepareLiving(PrepareLiveBean src);
        void setPurPrepareLiving(whetherPurviewTeacherBean src);
        void setcourseEasyLike(courseEasyLike src);

        void setLivingOver(ResultStringBean src);

        void setPurLivingOver(ResultStringBean src);
    }
}
