/*
 * Carries status, hint and a list of exam rows; each row holds id, title and subject, score and
 * rank fields, and marking counts with paper and card images.
 */
package com.valvitor.yingquxue.OkBean;

import java.io.Serializable;
import java.util.List;

/** Exam results: a user's scores, or an exam's papers to mark. */
public class ExaminationListBean {
    private int status;
    private String hint;
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public String getHint() {
        return hint;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Serializable, so a row can be written by Java serialization; every field is a String or int,
     * and any new field must also be serializable or writing fails.
     */
    public static class ResultBean implements Serializable {
        private int id;
        private String title;
        private String subject;
        private String addTime;
        /**
         * score, full and average are text, so comparing or summing them needs parsing first; as
         * strings, "9" sorts after "10".
         */
        private String score;
        private String full;
        private String average;
        private int classRank;
        private int gradeRank;
        private int total;
        /**
         * marked and total are ints, so marked / total truncates (3 / 4 is 0) unless cast first,
         * and int division with total 0 throws ArithmeticException.
         */
        private int marked;
        private String paperImg;
        private String cardImg;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubject() {
            return subject;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getScore() {
            return score;
        }

        public String getFull() {
            return full;
        }

        public String getAverage() {
            return average;
        }

        public int getClassRank() {
            return classRank;
        }

        public int getGradeRank() {
            return gradeRank;
        }

        public int getTotal() {
            return total;
        }

        public int getMarked() {
            return marked;
        }

        public String getPaperImg() {
            return paperImg;
        }

        public String getCardImg() {
            return cardImg;
        }
    }
}
