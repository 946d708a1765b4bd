/*
 * A status code and one result holding two lists. The ymList groups entries under a y and m pair
 * of strings, each group with its shuju list of entries. The banner list holds image URLs. Each
 * entry carries an id, a title, labels and a collection flag, and that flag is the only field with
 * a setter.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class linJunListBean {
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<YmListBean> ymList;
        private List<BannerBean> banner;

        public List<YmListBean> getYmList() {
            return ymList;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        /**
         * The y and m values are strings, so any sorting or comparing of groups works on the text
         * unless they are parsed first.
         */
        public static class YmListBean {
            private String y;
            private String m;
            private List<ShujuBean> shuju;

            public String getY() {
                return y;
            }

            public String getM() {
                return m;
            }

            public List<ShujuBean> getShuju() {
                return shuju;
            }

            public static class ShujuBean {
                private int id;
                private String title;
                /**
                 * Named isCollection, so its accessors are isIsCollection and setIsCollection.
                 */
                private boolean isCollection;
                /**
                 * Null until set; check it before iterating.
                 */
                private List<String> labelList;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public boolean isIsCollection() {
                    return isCollection;
                }

                /**
                 * The one setter in this bean, so the collected state of an entry can be changed
                 * in place without decoding the list again.
                 */
                public void setIsCollection(boolean isCollection) {
                    this.isCollection = isCollection;
                }

                public List<String> getLabelList() {
                    return labelList;
                }
            }
        }

        /**
         * Each banner entry keeps only its image URL.
         */
        public static class BannerBean {
            private String img_url;

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
