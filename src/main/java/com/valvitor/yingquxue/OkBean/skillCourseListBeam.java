package com.valvitor.yingquxue.OkBean;

public class skillCourseListBeam {
    public static class ResultBean {
        private int id;
        private String title;
        private String price;
        private String img;
        private int enrolmentNum;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getPrice() { return price; }
        public String getImg() { return img; }
        public int getEnrolmentNum() { return enrolmentNum; }
    }
}
