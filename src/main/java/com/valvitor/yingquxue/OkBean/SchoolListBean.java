/*
 * Holds schools grouped under named headings. Each entry has an id, a name, an attribute tag, a
 * count string and an image URL.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class SchoolListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private String name;
        private List<ListBean> list;

        public String getName() { return name; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private int id;
            private String name;
            private String attributeTag;
            /**
             * A string, not a number, so any arithmetic on it needs parsing first.
             */
            private String num;
            private String imgUrl;

            public int getId() { return id; }
            public String getName() { return name; }
            public String getAttributeTag() { return attributeTag; }
            public String getNum() { return num; }
            public String getImgUrl() { return imgUrl; }
        }
    }
}
