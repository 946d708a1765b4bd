/*
 * A teacher's detail record: head image, name, subject, label, a count, a score and a consult id,
 * plus lists of consulting types, briefing parts and evaluations. The same briefing-part type
 * serves both the teacher and each consulting type. Every field has only a getter.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class ConsultTInfoDetailBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private String teacherHead;
        private String teacherName;
        private String subject;
        private String teacherLabel;
        private int numCount;
        /**
         * teacherScore and teacherConsultId are boxed, so they can be null; unboxing either one
         * without a check throws NullPointerException.
         */
        private Double teacherScore;
        private Integer teacherConsultId;
        private List<ConsultingTypeBean> consultingType;
        private List<TeacherBriefingBean> teacherBriefing;
        private List<EvaluateListBean> evaluateList;

        public String getTeacherHead() { return teacherHead; }
        public String getTeacherName() { return teacherName; }
        public String getSubject() { return subject; }
        public String getTeacherLabel() { return teacherLabel; }
        public int getNumCount() { return numCount; }
        public Double getTeacherScore() { return teacherScore; }
        public Integer getTeacherConsultId() { return teacherConsultId; }
        public List<ConsultingTypeBean> getConsultingType() { return consultingType; }
        public List<TeacherBriefingBean> getTeacherBriefing() { return teacherBriefing; }
        public List<EvaluateListBean> getEvaluateList() { return evaluateList; }

        public static class ConsultingTypeBean {
            private String title;
            /**
             * price is kept as a string, not a number.
             */
            private String price;
            // chat, video or telephone
            private String type;
            private String image;
            private String imageSelected;
            /**
             * Each consulting type carries its own briefing parts, in the same TeacherBriefingBean
             * form as the teacher's.
             */
            private List<TeacherBriefingBean> typeBriefing;

            public String getTitle() { return title; }
            public String getPrice() { return price; }
            public String getType() { return type; }
            public String getImage() { return image; }
            public String getImageSelected() { return imageSelected; }
            public List<TeacherBriefingBean> getTypeBriefing() { return typeBriefing; }
        }

        public static class TeacherBriefingBean {
            private String contentType;
            private String content;

            public String getContentType() { return contentType; }
            public String getContent() { return content; }
        }

        public static class EvaluateListBean {
            private String nickname;
            private String date;
            private String content;
            /**
             * score is a primitive double, so it defaults to 0.0 when never set, unlike the boxed
             * teacherScore.
             */
            private double score;

            public String getNickname() { return nickname; }
            public String getDate() { return date; }
            public String getContent() { return content; }
            public double getScore() { return score; }
        }
    }
}
