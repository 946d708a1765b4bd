/*
 * A status code and a list of live sessions. Each session has an id, a numeric time, a start time
 * as text, a subject, a title and a teacher name.
 */
package com.valvitor.yingquxue.OkBean.alive;

import java.util.List;

public class AliveListBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private int id;
        private long time;
        /**
         * The start is carried twice: as text here and as the numeric time above.
         */
        private String startTime;
        private String subject;
        private String title;
        private String teacherName;

        public int getId() { return id; }
        public long getTime() { return time; }
        public String getStartTime() { return startTime; }
        public String getSubject() { return subject; }
        public String getTitle() { return title; }
        public String getTeacherName() { return teacherName; }
    }
}
