package com.valvitor.yingquxue.OkBean;

public class BooklistBean {
    public static class ResultBean {
        private String title;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }
}
