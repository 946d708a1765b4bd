/*
 * A status and a list of record entries. Each entry has its own id and a subject id, a collection
 * flag, an image, analysis text, a subject name, a title and kptNameList names. Only getters
 * exist, so code can read the values but not change them.
 */
package com.valvitor.yingquxue.OkBean;

import java.io.Serializable;
import java.util.List;

public class AccgRecordBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    /**
     * Entries are Serializable, so one can be passed on in an Intent.
     */
    public static class ResultBean implements Serializable {
        private int id;
        private int subjectId;
        private boolean collection;
        private String img;
        private String analysis;
        private String subject;
        private String itemBankTitle;
        private List<String> kptNameList;

        public int getId() { return id; }
        public int getSubjectId() { return subjectId; }
        public boolean isCollection() { return collection; }
        public String getImg() { return img; }
        public String getAnalysis() { return analysis; }
        public String getSubject() { return subject; }
        public String getItemBankTitle() { return itemBankTitle; }
        public List<String> getKptNameList() { return kptNameList; }
    }
}
