/*
 * The outer class has no fields and only namespaces ResultBean, a course summary with id, subject,
 * title, effective text, and teacher name and head.
 */
package com.valvitor.yingquxue.OkBean;

public class DuihuancourseBean {

    public static class ResultBean {
        private int id;
        private String subject;
        private String title;
        private String effective;
        private String teacherName;
        private String teacherHead;

        public int getId() { return id; }
        public String getSubject() { return subject; }
        public String getTitle() { return title; }
        public String getEffective() { return effective; }
        public String getTeacherName() { return teacherName; }
        public String getTeacherHead() { return teacherHead; }
    }
}
