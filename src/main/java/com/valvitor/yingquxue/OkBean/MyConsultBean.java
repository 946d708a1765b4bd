/*
 * The outer class only nests ResultBean, one consult record linking a student and a teacher with
 * chat, phone and video state, nickname, heads, studentImId and teacherImId; unlike most beans
 * here, every field has a setter.
 */
package com.valvitor.yingquxue.OkBean;

import java.io.Serializable;

public class MyConsultBean {
    /**
     * Serializable, so a record can be written by Java serialization; all fields are int, boolean
     * or String, and a new field must stay serializable or writing fails.
     */
    public static class ResultBean implements Serializable {
        private int id;
        private int studentId;
        private String title;
        // a group header row, built in code
        private boolean isFlgh;
        /**
         * chatNum and the two status fields are Strings, so tests against them must use equals
         * rather than ==, and counting needs parsing.
         */
        private String chatNum;
        private String telephoneStatus;
        private String videoStatus;
        private String nickname;
        private String appUserHead;
        private String teacherName;
        private String studentSchool;
        private String studentName;
        private String studentPhoneNum;
        private String studentImId;
        private String teacherHead;
        private String teacherImId;

        /**
         * Setters make every field writable, so code can build a row by hand, for example setting
         * just setTitle and setFlgh for a row with no server data.
         */
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public int getStudentId() { return studentId; }
        public void setStudentId(int studentId) { this.studentId = studentId; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        /**
         * For the boolean field isFlgh, the getter keeps the field's name and the setter drops the
         * prefix, so the pair is isFlgh() and setFlgh().
         */
        public boolean isFlgh() { return isFlgh; }
        /**
         * The parameter is named flgh, not isFlgh, so the bare assignment reaches the field
         * without needing this.
         */
        public void setFlgh(boolean flgh) { isFlgh = flgh; }
        public String getChatNum() { return chatNum; }
        public void setChatNum(String chatNum) { this.chatNum = chatNum; }
        public String getTelephoneStatus() { return telephoneStatus; }
        public void setTelephoneStatus(String telephoneStatus) { this.telephoneStatus = telephoneStatus; }
        public String getVideoStatus() { return videoStatus; }
        public void setVideoStatus(String videoStatus) { this.videoStatus = videoStatus; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getAppUserHead() { return appUserHead; }
        public void setAppUserHead(String appUserHead) { this.appUserHead = appUserHead; }
        public String getTeacherName() { return teacherName; }
        public void setTeacherName(String teacherName) { this.teacherName = teacherName; }
        public String getStudentSchool() { return studentSchool; }
        public void setStudentSchool(String studentSchool) { this.studentSchool = studentSchool; }
        public String getStudentName() { return studentName; }
        public void setStudentName(String studentName) { this.studentName = studentName; }
        public String getStudentPhoneNum() { return studentPhoneNum; }
        public void setStudentPhoneNum(String studentPhoneNum) { this.studentPhoneNum = studentPhoneNum; }
        public String getStudentImId() { return studentImId; }
        public void setStudentImId(String studentImId) { this.studentImId = studentImId; }
        public String getTeacherHead() { return teacherHead; }
        public void setTeacherHead(String teacherHead) { this.teacherHead = teacherHead; }
        public String getTeacherImId() { return teacherImId; }
        public void setTeacherImId(String teacherImId) { this.teacherImId = teacherImId; }
    }
}
