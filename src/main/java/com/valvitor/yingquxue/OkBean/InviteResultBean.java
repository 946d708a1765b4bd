/*
 * A bare list of invite rows with no status or hint field, unlike most replies in this package.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class InviteResultBean {

    /**
     * Starts null, since nothing in the class assigns it.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    // one invited user: name and time of registration
    public static class ResultBean {
        private String userName;
        private String addTime;

        public String getUserName() {
            return userName;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
