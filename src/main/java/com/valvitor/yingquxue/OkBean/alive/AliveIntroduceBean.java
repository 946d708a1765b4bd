package com.valvitor.yingquxue.OkBean.alive;

/** A live course: its details, the HTML intro, and its playback once it has ended. */
public class AliveIntroduceBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private int id;
        private String title;
        private String subject;
        private String teacherName;
        private String startTime;
        // seconds until the start; 0 once live or ended
        private long time;
        private String intro;
        private String playbackUrl;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getSubject() { return subject; }
        public String getTeacherName() { return teacherName; }
        public String getStartTime() { return startTime; }
        public long getTime() { return time; }
        public String getIntro() { return intro; }
        public String getPlaybackUrl() { return playbackUrl; }
    }
}
