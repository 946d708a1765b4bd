/*
 * Three levels of knowledge points: a result whose list holds named groups, each listing points
 * with an id, a name and a selection flag the code can set.
 */
package com.valvitor.yingquxue.OkBean;

import java.io.Serializable;
import java.util.List;

public class KnowPointerBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBeanXX> list;

        public List<ListBeanXX> getList() {
            return list;
        }

        public static class ListBeanXX {
            private String name;
            private List<ListBeanX> list;

            public String getName() {
                return name;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            /**
             * Only this innermost type is Serializable; the group and result types around it are
             * not.
             */
            public static class ListBeanX implements Serializable {
                private int id;
                private String name;
                /**
                 * transient, so Java serialization skips it, and a deserialized point comes back
                 * with choose false even if it was chosen.
                 */
                private transient boolean choose;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isChoose() {
                    return choose;
                }

                public void setChoose(boolean choose) {
                    this.choose = choose;
                }
            }
        }
    }
}
