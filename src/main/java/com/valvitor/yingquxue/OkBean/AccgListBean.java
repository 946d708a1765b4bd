/*
 * A status plus a result holding a list of items and two counts, freeNum and reloadNum. Each item
 * has an id, a title, kptNameList names, its own freeNum and three flags. Id, title, kptNameList
 * and freeNum have setters, while the flags have only getters, so code can read them but not
 * change them.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class AccgListBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<ItemListBean> itemList;
        private int freeNum;
        private int reloadNum;

        public List<ItemListBean> getItemList() { return itemList; }
        public int getFreeNum() { return freeNum; }
        public int getReloadNum() { return reloadNum; }

        public static class ItemListBean {
            private int id;
            private String title;
            private List<String> kptNameList;
            /**
             * This per-item freeNum is a separate field from the result-level freeNum.
             */
            private int freeNum;
            private boolean first;
            private boolean free;
            private boolean freeRead;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public List<String> getKptNameList() { return kptNameList; }
            public void setKptNameList(List<String> kptNameList) { this.kptNameList = kptNameList; }
            public int getFreeNum() { return freeNum; }
            public void setFreeNum(int freeNum) { this.freeNum = freeNum; }
            public boolean isFirst() { return first; }
            public boolean isFree() { return free; }
            public boolean isFreeRead() { return freeRead; }
        }
    }
}
