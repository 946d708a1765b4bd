/*
 * Holds a list of courses; its ResultBean row type is also reused by CourseTeacherBean and
 * MyAliveBean, so a field change here reaches all three.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class CourseBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private int id;
        private String title;
        private String subject;
        private String effective;
        private String teacherName;
        private String teacherHead;
        /**
         * img_url keeps an underscore while the other fields are camelCase; renaming it changes
         * the name that any reflective field mapping looks for.
         */
        private String img_url;
        /**
         * price and linePrice are whole ints, so fractional amounts cannot be held here.
         */
        private int price;
        private int linePrice;
        private int signUpNumber;
        private boolean vip;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getSubject() { return subject; }
        public String getEffective() { return effective; }
        public String getTeacherName() { return teacherName; }
        public String getTeacherHead() { return teacherHead; }
        public String getImg_url() { return img_url; }
        public int getPrice() { return price; }
        public int getLinePrice() { return linePrice; }
        public int getSignUpNumber() { return signUpNumber; }
        public boolean isVip() { return vip; }
    }
}
