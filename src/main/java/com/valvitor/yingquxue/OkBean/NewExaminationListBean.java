/*
 * Holds a status code and exam entries grouped by grade. Each group carries a list of exams with a
 * subject, a time range and three state flags.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class NewExaminationListBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One grade group. When its list is not filled it stays null, and that is separate from an
     * empty list.
     */
    public static class ResultBean {
        private String grade;
        private List<ListBean> list;

        public String getGrade() {
            return grade;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String title;
            private String subject;
            /**
             * Kept as one unparsed string, so any start and end times inside it must be split by
             * the caller.
             */
            private String timeRanges;
            /**
             * The field name already starts with "is", which is why the getters read isIsStart,
             * isIsEnd and isIsSign. The three flags are independent booleans, so a combination
             * such as isEnd true with isStart false is not rejected.
             */
            private boolean isStart;
            private boolean isEnd;
            private boolean isSign;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSubject() {
                return subject;
            }

            public String getTimeRanges() {
                return timeRanges;
            }

            public boolean isIsStart() {
                return isStart;
            }

            public boolean isIsEnd() {
                return isEnd;
            }

            public boolean isIsSign() {
                return isSign;
            }
        }
    }
}
