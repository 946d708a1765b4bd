/*
 * A serializable list of entries. Each entry has an id, an image, analysis text, the title of its
 * item bank and a collection flag that callers may change through the one setter.
 */
package com.valvitor.yingquxue.OkBean;

import java.io.Serializable;
import java.util.List;

/**
 * Both this class and ResultBean are Serializable, so the whole list can go wherever Java
 * serialization is required.
 */
public class TopicListBean implements Serializable {
    /**
     * Starts as an empty ArrayList rather than null.
     */
    private List<ResultBean> result = new java.util.ArrayList<>();

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private int id;
        private String img;
        private String analysis;
        private String itemBankTitle;
        private boolean collection;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getAnalysis() {
            return analysis;
        }

        public String getItemBankTitle() {
            return itemBankTitle;
        }

        public boolean isCollection() {
            return collection;
        }

        /**
         * The only setter, so the collected flag can be changed in place on an entry already held.
         */
        public void setCollection(boolean collection) {
            this.collection = collection;
        }
    }
}
