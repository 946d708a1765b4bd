/*
 * Holds a status code and search results. The result pairs a list of orientation strings with a
 * list of courseware entries.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class SearchListBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        /**
         * A plain list of strings; nothing here links it to the courseware list.
         */
        private List<String> orientation;
        private List<ListBean> list;

        public List<String> getOrientation() { return orientation; }
        public List<ListBean> getList() { return list; }

        /**
         * Has the same fields as NewFolderListDdetailsBean.ResultBean but is a separate type, so
         * one cannot be passed where the other is expected.
         */
        public static class ListBean {
            private int coursewareId;
            // 0 free, 1 精品, 2 特供
            private int coursewareVipStatus;
            private String coursewareType;
            private String title;
            private String addTime;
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
}
