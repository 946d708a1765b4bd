/*
 * Nests four levels deep: result, then subject, then heightSchool, then a named list of detail
 * entries. Any level can be null when the data lacks it. A chained call such as
 * getResult().getSubject().getHeightSchool() needs a null check at each step.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class NewGkSubjectBean {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private SubjectBean subject;

        public SubjectBean getSubject() { return subject; }

        public static class SubjectBean {
            private HeightSchoolBean heightSchool;

            public HeightSchoolBean getHeightSchool() { return heightSchool; }

            public static class HeightSchoolBean {
                private String name;
                private List<DetailBean> detail;

                public String getName() { return name; }
                public List<DetailBean> getDetail() { return detail; }

                public static class DetailBean {
                    /**
                     * A boxed Integer, so a missing id stays null rather than 0. Unboxing it into
                     * an int throws NullPointerException.
                     */
                    private Integer id;
                    private String name;

                    public Integer getId() { return id; }
                    public String getName() { return name; }
                }
            }
        }
    }
}
