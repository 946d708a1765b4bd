/*
 * Holds a list of consult entries plus a status code. Each entry pairs a consult's ids and state
 * with user and teacher display and messaging fields. Only consultStatus and evaluateStatus have
 * setters, so they are the only values outside code can change after the object is filled.
 */
package com.valvitor.yingquxue.OkBean;

import java.io.Serializable;
import java.util.List;

public class MyConsultListBean {
    /**
     * Private with no setter or constructor, so it is 0 unless something fills it by reflection.
     */
    private int status;
    /**
     * Stays null when not filled, so callers that loop over it must check for null first.
     */
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    /**
     * Every field is a primitive or a String, so implementing Serializable lets a single entry be
     * written through Java serialization on its own, without the outer wrapper.
     */
    public static class ResultBean implements Serializable {
        private int teacherConsultId;
        private int userConsultServiceId;
        private int studentId;
        // 0 待沟通, 1 沟通中, 2 已解决, 3 已过期
        private int consultStatus;
        /**
         * Defaults to false when not filled. It is the second of the two mutable fields in this
         * entry.
         */
        private boolean evaluateStatus;
        private String consultName;
        private String studentName;
        private String studentImId;
        private String studentPhoneNum;
        private String studentSchool;
        private String nickname;
        private String appUserHead;
        private String teacherName;
        private String teacherImId;
        private String teacherHead;

        public int getTeacherConsultId() { return teacherConsultId; }
        public int getUserConsultServiceId() { return userConsultServiceId; }
        public int getStudentId() { return studentId; }
        public int getConsultStatus() { return consultStatus; }
        public void setConsultStatus(int consultStatus) { this.consultStatus = consultStatus; }
        public boolean isEvaluateStatus() { return evaluateStatus; }
        public void setEvaluateStatus(boolean evaluateStatus) { this.evaluateStatus = evaluateStatus; }
        public String getConsultName() { return consultName; }
        public String getStudentName() { return studentName; }
        public String getStudentImId() { return studentImId; }
        public String getStudentPhoneNum() { return studentPhoneNum; }
        public String getStudentSchool() { return studentSchool; }
        public String getNickname() { return nickname; }
        public String getAppUserHead() { return appUserHead; }
        public String getTeacherName() { return teacherName; }
        public String getTeacherImId() { return teacherImId; }
        public String getTeacherHead() { return teacherHead; }
    }
}
