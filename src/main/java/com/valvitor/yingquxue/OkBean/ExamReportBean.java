/*
 * Holds a titled score against a full score, plus rank rows that each give type, mine and all as
 * text.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

/** One user's score report of an exam. */
public class ExamReportBean {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private String title;
        /**
         * Both are ints, so score / fullScore in integer arithmetic truncates, e.g. 45 / 50 gives
         * 0; casting to double before dividing keeps the fraction.
         */
        private int score, fullScore;
        private List<RankBean> ranks;

        public String getTitle() { return title; }
        public int getScore() { return score; }
        public int getFullScore() { return fullScore; }
        public List<RankBean> getRanks() { return ranks; }

        public static class RankBean {
            private String type, mine, all;

            public String getType() { return type; }
            public String getMine() { return mine; }
            public String getAll() { return all; }
        }
    }
}
