/*
 * Holds a status code and a list of schools, each with a name and an address.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class SchoolBean {
    private int status;
    private List<ResultBean> result;

    public int getStatus() { return status; }
    public List<ResultBean> getResult() { return result; }

    public static class ResultBean {
        private String name;
        private String address;

        public String getName() { return name; }
        public String getAddress() { return address; }
    }
}
