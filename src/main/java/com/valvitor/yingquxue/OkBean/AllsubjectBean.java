/*
 * A status and a list of school stages, each with its name and the subjects it offers as subjectId
 * and name pairs.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class AllsubjectBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /** School stage: "初中" is junior, anything else senior. */
        private String name;
        private List<DetailBean> detail;

        public String getName() {
            return name;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        /**
         * One subject within a stage, read-only through its getters.
         */
        public static class DetailBean {
            private int subjectId;
            private String name;

            public int getSubjectId() {
                return subjectId;
            }

            public String getName() {
                return name;
            }
        }
    }
}
