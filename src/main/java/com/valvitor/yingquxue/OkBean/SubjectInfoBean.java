/*
 * The outer two classes are empty and exist only to nest DetailBean. DetailBean is Serializable
 * and holds a single title string.
 */
package com.valvitor.yingquxue.OkBean;

import java.io.Serializable;

public class SubjectInfoBean {
    public static class ResultBean {
        public static class DetailBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
