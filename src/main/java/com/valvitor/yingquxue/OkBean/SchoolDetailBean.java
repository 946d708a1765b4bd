/*
 * Holds a status code and one school's details: two ids, a name, an attribute tag and an image
 * URL.
 */
package com.valvitor.yingquxue.OkBean;

public class SchoolDetailBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private int id;
        /**
         * attrId is stored apart from id, and nothing here links the two values.
         */
        private int attrId;
        private String name;
        private String attributeTag;
        private String imgUrl;

        public int getId() { return id; }
        public int getAttrId() { return attrId; }
        public String getName() { return name; }
        public String getAttributeTag() { return attributeTag; }
        public String getImgUrl() { return imgUrl; }
    }
}
