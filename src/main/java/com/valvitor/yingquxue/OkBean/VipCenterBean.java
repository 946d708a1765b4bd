/*
 * A status code plus one result holding a list of modules and four lists of entries: live, course,
 * test and word. All four lists use the same VipCourseListBean shape. Each entry has an id, a
 * title, a cover image, a scope and a file path, all read-only.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class VipCenterBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<ModuleBean> vipModuleList;
        /**
         * These four lists share one entry type, so code that reads them can treat their entries
         * alike.
         */
        private List<VipCourseListBean> vipLiveList;
        private List<VipCourseListBean> vipCourseList;
        private List<VipCourseListBean> vipTestList;
        private List<VipCourseListBean> vipWordList;

        public List<ModuleBean> getVipModuleList() { return vipModuleList; }
        public List<VipCourseListBean> getVipCourseList() { return vipCourseList; }
        public List<VipCourseListBean> getVipLiveList() { return vipLiveList; }
        public List<VipCourseListBean> getVipTestList() { return vipTestList; }
        public List<VipCourseListBean> getVipWordList() { return vipWordList; }

        /**
         * Only getters, so an entry is never changed after it is filled.
         */
        public static class VipCourseListBean {
            private int id;
            private String title;
            private String coverImg;
            private String scope;
            private String file_path;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getCoverImg() { return coverImg; }
            public String getScope() { return scope; }
            public String getFile_path() { return file_path; }
        }
    }
}
