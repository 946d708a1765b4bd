/*
 * Wraps status, hint and one result whose type is NewExaminationListBean's row type, so that
 * type's fields define this reply's body.
 */
package com.valvitor.yingquxue.OkBean;

/** One exam, as examinationDetail answers it. */
public class ExamDetailBean {
    private int status;
    private String hint;
    private NewExaminationListBean.ResultBean.ListBean result;

    public int getStatus() {
        return status;
    }

    public String getHint() {
        return hint;
    }

    public NewExaminationListBean.ResultBean.ListBean getResult() {
        return result;
    }
}
