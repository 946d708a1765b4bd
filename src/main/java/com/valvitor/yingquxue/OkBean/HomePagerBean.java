/*
 * Namespaces the home page item types; HomePagerBean, ResultBean, RightBean and SectionDetailBean
 * hold no fields and exist only to nest menu entries, GkzqBean entries, priced entries and section
 * detail entries.
 */
package com.valvitor.yingquxue.OkBean;

import java.io.Serializable;
import java.util.List;

public class HomePagerBean {

    public static class ResultBean {

        /**
         * The only type here with a constructor and setters, so menu entries can be built and
         * changed in code; Serializable lets them be written whole by Java serialization.
         */
        public static class MenuBean implements Serializable {
            private String img_url;
            private int id;
            private String title;
            private String type;

            /**
             * Arguments are image text, id, title and type in that order; the three Strings can be
             * swapped without a compile error.
             */
            public MenuBean(String img_url, int id, String title, String type) {
                this.img_url = img_url;
                this.id = id;
                this.title = title;
                this.type = type;
            }

            public String getImg_url() { return img_url; }
            public void setImg_url(String img_url) { this.img_url = img_url; }
            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
        }

        /**
         * Serializable like MenuBean but read-only: with no constructor or setters, its fields
         * change only through outside access such as reflection.
         */
        public static class GkzqBean implements Serializable {
            private int id;
            private String title;
            private String img_url;
            private String type;
            private String gradeType;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getImg_url() { return img_url; }
            public String getType() { return type; }
            public String getGradeType() { return gradeType; }
        }

        public static class RightBean {

            /**
             * Unlike MenuBean and GkzqBean this type is not Serializable, so writing it with Java
             * serialization fails with NotSerializableException.
             */
            public static class DetailBeanX {
                private int id;
                private String title;
                private String img_url;
                private String type;
                /**
                 * price, linePrice and signUpNumber are ints that default to 0.
                 */
                private int price;
                private int linePrice;
                private int signUpNumber;

                public int getId() { return id; }
                public String getTitle() { return title; }
                public String getImg_url() { return img_url; }
                public String getType() { return type; }
                public int getPrice() { return price; }
                public int getLinePrice() { return linePrice; }
                public int getSignUpNumber() { return signUpNumber; }
            }
        }

        public static class SectionDetailBean {

            /**
             * Field names use underscores (add_time, file_path, read_volume), unlike the camelCase
             * names CoursewareDetailBean uses for similar data, and read_volume is an int where
             * that bean keeps a String.
             */
            public static class DetailBean {
                private int id;
                private String title;
                private String add_time;
                private String file_path;
                private String file_size;
                private int read_volume;
                private String type;
                private String img_url;
                private boolean collection;
                private boolean vip;
                private List<String> labelList;

                public int getId() { return id; }
                public String getTitle() { return title; }
                public String getAdd_time() { return add_time; }
                public String getFile_path() { return file_path; }
                public String getFile_size() { return file_size; }
                public int getRead_volume() { return read_volume; }
                public String getType() { return type; }
                public String getImg_url() { return img_url; }
                public boolean isCollection() { return collection; }
                public boolean isVip() { return vip; }
                /**
                 * labelList is returned as held, so a caller that edits the returned list edits
                 * this bean's list.
                 */
                public List<String> getLabelList() { return labelList; }
            }
        }
    }
}
