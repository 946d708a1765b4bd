/*
 * A status code and a list of entries, each with its own fields. The text fields hold the title,
 * subject, images, add time and file details. Prices and counts are whole numbers. Each entry also
 * has a label list and three independent flags: VIP, collection and folder collection. Nothing is
 * set after filling, since the class has only getters.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class ZiyuanBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private int id;
        private String title;
        private String subject;
        private String img_url;
        private String courseImg;
        private String add_time;
        // a whole number as text: ZiyuanAdapter parses it
        private String read_volume;
        private String file_path;
        private String file_size;
        private String type;
        /**
         * Prices here are ints, while the shop beans keep their prices as doubles.
         */
        private int price;
        private int linePrice;
        private int signUpNumber;
        // set only for live courses that have not started
        private Integer countSignUp;
        // seconds until the live course starts
        private long time;
        private String teacherName;
        private int browseNum;
        /**
         * Has no default, so it stays null until set; check it before iterating.
         */
        private List<String> labelList;
        private boolean vip;
        private boolean collection;
        /**
         * The collection and folderCollection flags are stored and read independently; neither
         * implies the other.
         */
        private boolean folderCollection;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getSubject() { return subject; }
        public String getImg_url() { return img_url; }
        public String getCourseImg() { return courseImg; }
        public String getAdd_time() { return add_time; }
        /**
         * Returns the raw text, so a caller needing a number must parse it and handle text that is
         * not a whole number.
         */
        public String getRead_volume() { return read_volume; }
        public String getFile_path() { return file_path; }
        public String getFile_size() { return file_size; }
        public String getType() { return type; }
        public int getPrice() { return price; }
        public int getLinePrice() { return linePrice; }
        public int getSignUpNumber() { return signUpNumber; }
        /**
         * Returns null, not 0, when the count is absent, so unboxing it into an int without a null
         * check throws a NullPointerException.
         */
        public Integer getCountSignUp() { return countSignUp; }
        public long getTime() { return time; }
        public String getTeacherName() { return teacherName; }
        public int getBrowseNum() { return browseNum; }
        public List<String> getLabelList() { return labelList; }
        public boolean isVip() { return vip; }
        public boolean isCollection() { return collection; }
        public boolean isFolderCollection() { return folderCollection; }
    }
}
