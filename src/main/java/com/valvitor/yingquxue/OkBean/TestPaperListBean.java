/*
 * Holds a list of test papers, each with a numeric id and a title, scope and category as text.
 * Callers only read it: there are no setters or constructors.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class TestPaperListBean {
    /**
     * Null until it is set, so check it before you iterate.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String title;
        private String scope;
        private String category;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getScope() {
            return scope;
        }

        public String getCategory() {
            return category;
        }
    }
}
