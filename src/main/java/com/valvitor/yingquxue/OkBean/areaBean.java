/*
 * A two-level place tree: a named region with its cities, and each city with its area names as
 * plain strings.
 */
package com.valvitor.yingquxue.OkBean;

import java.util.List;

public class areaBean {
    private String name;
    private List<CityBean> city;

    public String getName() { return name; }
    public List<CityBean> getCity() { return city; }

    public static class CityBean {
        private String name;
        /**
         * The leaves are bare strings with no ids.
         */
        private List<String> area;

        public String getName() { return name; }
        public List<String> getArea() { return area; }
    }
}
