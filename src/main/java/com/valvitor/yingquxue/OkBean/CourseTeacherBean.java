/*
 * One result carrying four text fields and a course list that reuses CourseBean.ResultBean.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

/** A course teacher with the courses he gives. */
public class CourseTeacherBean {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        /**
         * name, head, label and intro share one declaration, so all are String, and each stays
         * null unless set from outside the class.
         */
        private String name, head, label, intro;
        private List<CourseBean.ResultBean> courses;

        public String getName() { return name; }
        public String getHead() { return head; }
        public String getLabel() { return label; }
        public String getIntro() { return intro; }
        public List<CourseBean.ResultBean> getCourses() { return courses; }
    }
}
