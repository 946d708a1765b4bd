/*
 * One interaction: its content text, add time, a list of photo strings and an answer string, all
 * read through getters and never assigned in the class.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class InteractionInfoBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String contentString;
        private String addTime;
        private List<String> photos;
        private String answer;

        public String getContentString() {
            return contentString;
        }

        public String getAddTime() {
            return addTime;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
