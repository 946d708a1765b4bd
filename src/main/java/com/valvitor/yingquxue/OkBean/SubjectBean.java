/*
 * Holds a status code and a list of subjects, each with a subject id and a name.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class SubjectBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        /**
         * An int, so a subject with no id reads as 0.
         */
        private int subjectId;
        private String name;

        public int getSubjectId() { return subjectId; }
        public String getName() { return name; }
    }
}
