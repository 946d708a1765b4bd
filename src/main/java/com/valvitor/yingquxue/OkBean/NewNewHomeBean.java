/*
 * Models a home page as a list of sections. Each section has a type string, a title and up to
 * three payloads: a card list, a fixed-entry list and a plain string array. This class does not
 * tie any payload to a given type. Callers pick which one to read and must null-check the others.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class NewNewHomeBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        /**
         * A free-form string; nothing here limits its values or links it to which payload is
         * filled.
         */
        private String type;
        private String title;
        private List<ListBean> list;
        private List<FixedBean> fixed;
        /**
         * getSimplified returns this same array, not a copy, so a caller writing into it changes
         * the bean.
         */
        private String[] simplified;

        public String getType() { return type; }
        public String getTitle() { return title; }
        public List<ListBean> getList() { return list; }
        public List<FixedBean> getFixed() { return fixed; }
        public String[] getSimplified() { return simplified; }

        public static class ListBean {
            /**
             * A card has its own type field, separate from the section's type.
             */
            private int id;
            private String type;
            private String title;
            private String subTitle;
            private String imgUrl;
            private String linkUrl;

            public int getId() { return id; }
            public String getType() { return type; }
            public String getTitle() { return title; }
            public String getSubTitle() { return subTitle; }
            public String getImgUrl() { return imgUrl; }
            public String getLinkUrl() { return linkUrl; }
        }

        public static class FixedBean {
            /**
             * A boxed Integer, unlike the int id on cards, so a missing id is null, and unboxing
             * it throws.
             */
            private Integer id;
            private String name;
            private String imgUrl;

            public Integer getId() { return id; }
            public String getName() { return name; }
            public String getImgUrl() { return imgUrl; }
        }
    }
}
