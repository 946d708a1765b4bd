/*
 * Holds a status code and a list of courseware entries, each with an access level, a type, a title
 * and display counts.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class NewFolderListDdetailsBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private int coursewareId;
        // 0 free, 1 精品, 2 特供
        private int coursewareVipStatus;
        private String coursewareType;
        private String title;
        private String addTime;
        /**
         * readVolume and fileSize are strings, not numbers, so sorting on them compares text: "9"
         * sorts after "10".
         */
        private String readVolume;
        private String fileSize;

        public int getCoursewareId() { return coursewareId; }
        public int getCoursewareVipStatus() { return coursewareVipStatus; }
        public String getCoursewareType() { return coursewareType; }
        public String getTitle() { return title; }
        public String getAddTime() { return addTime; }
        public String getReadVolume() { return readVolume; }
        public String getFileSize() { return fileSize; }
    }
}
