/*
 * Lists modules by id and title; optionType is a free string, so code that branches on it must
 * compare the exact text and handle unknown or null values.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class ConsultingModleBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private int id;
        // subjectOptionList, multiplyOptionList, provinceList or imgList
        private String optionType;
        private String title;

        public int getId() { return id; }
        public String getOptionType() { return optionType; }
        public String getTitle() { return title; }
    }
}
