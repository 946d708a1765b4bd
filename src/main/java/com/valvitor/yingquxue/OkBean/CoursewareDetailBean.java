/*
 * Reply for one courseware item: status and hint text, plus a result with id, VIP status code,
 * type, title, file path and size, read count and a collection flag.
 */
package com.valvitor.yingquxue.OkBean;

public class CoursewareDetailBean {
    private int status;
    private String hint;
    private ResultBean result;

    public int getStatus() { return status; }
    public String getHint() { return hint; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private int coursewareId;
        private int coursewareVipStatus;
        private String coursewareType;
        private String title;
        private String filePath;
        /**
         * fileSize and readVolume are Strings here, while HomePagerBean's DetailBean keeps
         * read_volume as an int, so moving a value between them needs parsing.
         */
        private String fileSize;
        private String readVolume;
        private boolean collection;

        public int getCoursewareId() { return coursewareId; }
        public int getCoursewareVipStatus() { return coursewareVipStatus; }
        public String getCoursewareType() { return coursewareType; }
        public String getTitle() { return title; }
        public String getFilePath() { return filePath; }
        public String getFileSize() { return fileSize; }
        public String getReadVolume() { return readVolume; }
        public boolean isCollection() { return collection; }
    }
}
