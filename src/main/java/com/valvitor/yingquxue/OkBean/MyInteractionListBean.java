/*
 * Holds a status code and a list of interaction entries, each with an id, text content and an add
 * time.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class MyInteractionListBean {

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
        private String contentString;
        /**
         * A string that this class does not parse or check.
         */
        private String addTime;

        public int getId() {
            return id;
        }

        public String getContentString() {
            return contentString;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
