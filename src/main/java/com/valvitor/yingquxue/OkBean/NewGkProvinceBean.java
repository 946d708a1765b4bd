/*
 * Wraps a single result object, not a list, and that object holds the list of provinces, each with
 * an id and a name.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class NewGkProvinceBean {
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private List<ProvinceBean> province;

        public List<ProvinceBean> getProvince() { return province; }

        public static class ProvinceBean {
            /**
             * An int, so an entry with no id reads as 0.
             */
            private int id;
            private String name;

            public int getId() { return id; }
            public String getName() { return name; }
        }
    }
}
