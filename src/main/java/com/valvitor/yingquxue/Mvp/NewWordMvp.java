/*
 * Two requests share one callback interface: getCollectVideo yields a CollectBean and
 * getCoursewareDetail a CoursewareDetailBean, each with a matching show method and view setter.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.CollectBean;
import com.valvitor.yingquxue.OkBean.CoursewareDetailBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface NewWordMvp {
    interface NewWord_Modle{
        void getCollectVideo(NewWord_CallBack callBack,String src);
        void getCoursewareDetail(NewWord_CallBack callBack,String src);
    }
    /**
     * Implementers must provide both show methods even when only one of the requests is made.
     */
    interface NewWord_CallBack extends HttpFinishCallback{
        void showCollectVideo(CollectBean src);
        void showCoursewareDetail(CoursewareDetailBean src);
    }
    interface NewWordMvp_View extends BaseView{
        void setCollectVideo(CollectBean src);
        void setCoursewareDetail(CoursewareDetailBean src);
    }
}
