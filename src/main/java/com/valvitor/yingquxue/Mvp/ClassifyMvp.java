/*
 * Sets out the classify contracts. Classify_Modle requests subjects by keyword and a courseware
 * list, Classify_CallBack gets one show method per result, and Classify_View has one setter per
 * result type.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.SubjectBean;
import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

public interface ClassifyMvp {
    interface Classify_Modle {

        void getSubject(Classify_CallBack callBack, String keyword);

        /**
         * The courseware parameters come in as a single String named map.
         */
        void getCoursewareList(Classify_CallBack callBack, String map);

    }


    interface Classify_CallBack extends HttpFinishCallback {

        void showSubject(SubjectBean data);

        void showCoursewareList(ZiyuanBean data);

    }

    interface Classify_View extends BaseView {

        void setSubject(SubjectBean subjectBean);

        void setCoursewareList(ZiyuanBean paperBean);

    }
}
