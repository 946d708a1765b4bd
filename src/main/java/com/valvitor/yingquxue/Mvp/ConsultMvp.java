/*
 * Pairs two consult requests, a classify list and a list by class id, with callback methods that
 * receive SubjectBean and ConsultTecInfoBean and with view setters for the same beans.
 */
package com.valvitor.yingquxue.Mvp;

import com.valvitor.yingquxue.OkBean.ConsultTecInfoBean;
import com.valvitor.yingquxue.OkBean.SubjectBean;
import com.valvitor.yingquxue.base.modle.HttpFinishCallback;
import com.valvitor.yingquxue.base.view.BaseView;

/**
 * It is a class, not an interface like the others, so the explicit public keeps its nested
 * interfaces usable outside this package.
 */
public class ConsultMvp {
    public interface Model{
        void getClassify(CallBack cal,String classId);
        void getList(CallBack cal,String classId);
    }
    public  interface CallBack extends HttpFinishCallback {
        void showClassify(SubjectBean data);
        void showList(ConsultTecInfoBean data);
    }
    public  interface View extends BaseView {
        void setClassify(SubjectBean data);
        void setList(ConsultTecInfoBean data);
    }
}
