/*
 * One past comment: a double score and its text content, both left unset unless assigned from
 * outside the class.
 */
package com.valvitor.yingquxue.OkBean;

public class HistoryCommentBean {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private double score;
        private String content;

        public double getScore() { return score; }
        public String getContent() { return content; }
    }
}
