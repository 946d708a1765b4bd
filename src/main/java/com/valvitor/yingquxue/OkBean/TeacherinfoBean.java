/*
 * The outer two classes hold no fields and only nest BriefingBean. BriefingBean carries six
 * read-only strings: content, a user head and name, an answer, a time and a school name.
 */
package com.valvitor.yingquxue.OkBean;

public class TeacherinfoBean {
    public static class ResultBean {
        public static class BriefingBean {
            private String content;
            private String appUserHead;
            private String appUserName;
            private String answer;
            /**
             * Kept as a raw string that this class does not parse.
             */
            private String time;
            private String schoolName;

            public String getContent() { return content; }
            public String getAppUserHead() { return appUserHead; }
            public String getAppUserName() { return appUserName; }
            public String getAnswer() { return answer; }
            public String getTime() { return time; }
            public String getSchoolName() { return schoolName; }
        }
    }
}
