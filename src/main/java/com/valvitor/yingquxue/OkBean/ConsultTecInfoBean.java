/*
 * Models a status plus a result holding two teacher lists: a short recommended list, and a fuller
 * list whose rows add a count, a label and a chat price on top of the recommended fields.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class ConsultTecInfoBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<RecommendListBean> recommendList;
        private List<ListBean> list;

        public List<RecommendListBean> getRecommendList() { return recommendList; }
        public List<ListBean> getList() { return list; }

        /**
         * Base teacher row of id, head image, name and subject; ListBean and, through it,
         * ConsulyListBean.ResultBean inherit these getters.
         */
        public static class RecommendListBean {
            private int teacherId;
            private String teacherHead;
            private String teacherName;
            private String subject;

            public int getTeacherId() { return teacherId; }
            public String getTeacherHead() { return teacherHead; }
            public String getTeacherName() { return teacherName; }
            public String getSubject() { return subject; }
        }

        /**
         * Because it extends RecommendListBean, a ListBean row answers all seven getters, and any
         * field added to the base class appears here too.
         */
        public static class ListBean extends RecommendListBean {
            private int numCount;
            private String teacherLabel;
            private String chatPrice;

            public int getNumCount() { return numCount; }
            public String getTeacherLabel() { return teacherLabel; }
            public String getChatPrice() { return chatPrice; }
        }
    }
}
