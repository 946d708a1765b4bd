/*
 * One item's details: a status and a single result with an image, analysis text, a collection flag
 * and a list of entries. Each entry has an id, a title and kptNameList names.
 */
package com.valvitor.yingquxue.OkBean;

import java.io.Serializable;
import java.util.List;

public class AccgInfoBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    /**
     * Serializable lets the result and its entries be put in an Intent or Bundle; the outer bean
     * itself is not Serializable.
     */
    public static class ResultBean implements Serializable {
        private boolean isCollection;
        private String img;
        private String analysis;
        private List<AccgBean> accgList;

        /**
         * The getter is named isIsCollection, after the isCollection field.
         */
        public boolean isIsCollection() { return isCollection; }
        public String getImg() { return img; }
        public String getAnalysis() { return analysis; }
        public List<AccgBean> getAccgList() { return accgList; }

        public static class AccgBean implements Serializable {
            private int id;
            private String title;
            private List<String> kptNameList;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public List<String> getKptNameList() { return kptNameList; }
        }
    }
}
