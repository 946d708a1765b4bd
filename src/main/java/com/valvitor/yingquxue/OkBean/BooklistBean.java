/*
 * A result list of books, each with an id, a title and an image string; this bean has no status
 * field.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class BooklistBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String title;
        private String img;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }
}
