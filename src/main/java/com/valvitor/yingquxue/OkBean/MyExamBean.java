/*
 * Holds a status code and a list of exam entries, each with an id, a title and an update time.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class MyExamBean {

    private int status;
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String title;
        /**
         * Kept as the raw string and never parsed here, so ordering by it compares text, not time.
         */
        private String updateTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
