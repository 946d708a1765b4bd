/*
 * Holds a list of per-paper answer records. Unlike its siblings it has no status field.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class MyTiBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private int paperId;
        private String kind;
        private String title;
        private String addTime;
        /**
         * size and rightSize are independent ints, and nothing here keeps rightSize at or below
         * size. A ratio such as 3 of 5 right gives 0.6, but size is 0 when unfilled, so callers
         * dividing by it must guard against zero.
         */
        private int size;
        private int rightSize;

        public int getId() {
            return id;
        }

        public int getPaperId() {
            return paperId;
        }

        public String getKind() {
            return kind;
        }

        public String getTitle() {
            return title;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getSize() {
            return size;
        }

        public int getRightSize() {
            return rightSize;
        }
    }
}
