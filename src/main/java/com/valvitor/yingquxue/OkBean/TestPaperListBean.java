package com.valvitor.yingquxue.OkBean;

public class TestPaperListBean {
    public static class ResultBean {
        private String title;
        private String scope;

        public String getTitle() {
            return title;
        }

        public String getScope() {
            return scope;
        }
    }
}
