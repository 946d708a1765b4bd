/*
 * A status and a list of collected courseware entries: id, title, added time, read volume, file
 * size, type and a VIP status int. Read volume and file size are kept as strings, so any sorting
 * or arithmetic on them needs parsing first.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class CollectionCoursewaresByUserBean {

    private int status;
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int coursewareId;
        private String title;
        private String addTime;
        private String readVolume;
        private String fileSize;
        private String coursewareType;
        private int coursewareVipStatus;

        public int getCoursewareId() {
            return coursewareId;
        }

        public String getTitle() {
            return title;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getReadVolume() {
            return readVolume;
        }

        public String getFileSize() {
            return fileSize;
        }

        public String getCoursewareType() {
            return coursewareType;
        }

        public int getCoursewareVipStatus() {
            return coursewareVipStatus;
        }
    }
}
