/*
 * Describes one course in detail: a status, and a result with course and teacher text, numeric ids
 * and counts, a briefing list and an outline list of lessons.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class CourseinfoBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<CourseBriefingBean> courseBriefing;
        private List<OutlineBean> outline;
        /**
         * Seven String fields share this line; a new field added to this declaration is a String
         * too.
         */
        private String title, subject, effective, teacherName, teacherHead, teacherLabel, teacherIntro;
        /**
         * teacherId, price and signUpNumber are ints that start at 0, so an unset price reads the
         * same as an explicit 0.
         */
        private int teacherId, price, signUpNumber;

        public String getTitle() { return title; }
        public String getSubject() { return subject; }
        public String getEffective() { return effective; }
        public String getTeacherName() { return teacherName; }
        public String getTeacherHead() { return teacherHead; }
        public String getTeacherLabel() { return teacherLabel; }
        public String getTeacherIntro() { return teacherIntro; }
        public int getTeacherId() { return teacherId; }
        public int getPrice() { return price; }
        public int getSignUpNumber() { return signUpNumber; }
        public List<CourseBriefingBean> getCourseBriefing() { return courseBriefing; }
        public List<OutlineBean> getOutline() { return outline; }

        public static class CourseBriefingBean {
        }

        public static class OutlineBean {
            private String effective;
            // HTML
            private String title;
            // "0" = not free
            private String isFreeTask;

            public String getEffective() { return effective; }
            public String getTitle() { return title; }
            /**
             * Returns the raw text, so a check against it must use equals on the string rather
             * than ==, which compares references.
             */
            public String getIsFreeTask() { return isFreeTask; }
        }
    }
}
