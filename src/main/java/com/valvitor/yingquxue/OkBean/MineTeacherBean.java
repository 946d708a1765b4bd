/*
 * Status plus a list of teachers, each with an id and name, label and head text.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class MineTeacherBean {

    private int status;
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * id is an int starting at 0, so a row never given an id reads as 0 rather than null.
         */
        private int id;
        private String teacherName;
        private String teacherLabel;
        private String teacherHead;

        public int getId() {
            return id;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherLabel() {
            return teacherLabel;
        }

        public String getTeacherHead() {
            return teacherHead;
        }
    }
}
