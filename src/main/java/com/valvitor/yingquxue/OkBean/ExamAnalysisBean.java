/*
 * A status and a result listing exam detail rows, each an analysis string with an int image
 * height.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class ExamAnalysisBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        /**
         * Inside this class the name ExamDetailBean means the nested type below, not the top-level
         * ExamDetailBean of the same package, so code outside must qualify it.
         */
        private List<ExamDetailBean> examDetail;

        public List<ExamDetailBean> getExamDetail() { return examDetail; }

        public static class ExamDetailBean {
            // image URL
            private String analysis;
            private int imgHeight;

            public String getAnalysis() { return analysis; }
            public int getImgHeight() { return imgHeight; }
        }
    }
}
