/*
 * Holds a status code and a result of flags for isPurviewTeacher, isTeacher and isCanLiving, plus
 * a roomId and a pushUrl; every value is read through getters and none can be set here.
 */
package com.valvitor.yingquxue.OkBean;

public class whetherPurviewTeacherBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private boolean isPurviewTeacher;
        private boolean isTeacher;
        private boolean isCanLiving;
        private String roomId;
        private String pushUrl;

        public boolean isIsPurviewTeacher() { return isPurviewTeacher; }
        public boolean isIsTeacher() { return isTeacher; }
        public boolean isIsCanLiving() { return isCanLiving; }
        public String getRoomId() { return roomId; }
        public String getPushUrl() { return pushUrl; }
    }
}
