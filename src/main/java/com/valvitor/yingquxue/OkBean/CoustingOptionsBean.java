/*
 * Two-level options: each result is a titled group whose optionList holds entries with an id, a
 * title and image text.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class CoustingOptionsBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private String title;
        private List<OptionListBean> optionList;

        public String getTitle() { return title; }
        /**
         * The list reference is returned as held, so a caller that changes it changes the bean's
         * own list.
         */
        public List<OptionListBean> getOptionList() { return optionList; }

        public static class OptionListBean {
            private int id;
            private String title;
            private String img;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getImg() { return img; }
        }
    }
}
