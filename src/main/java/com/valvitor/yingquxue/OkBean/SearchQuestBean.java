/*
 * Holds a question search filter. The result pairs one left group with a list of further groups,
 * and each group carries a name and id-name entries.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class SearchQuestBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private LeftBean left;
        private List<AllBean> all;

        public LeftBean getLeft() {
            return left;
        }

        public List<AllBean> getAll() {
            return all;
        }

        /**
         * The single left-hand group, which sits apart from the all list.
         */
        public static class LeftBean {
            private String name;
            private List<ListBean> list;

            public static class ListBean {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * One named group inside the all list.
         */
        public static class AllBean {
            private String name;
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * A separate type from LeftBean.ListBean despite having identical fields, so lists of
             * the two do not mix.
             */
            public static class ListBean {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
