package com.valvitor.yingquxue.OkBean;

import java.io.Serializable;

public class KnowPointerBean {
    public static class ResultBean {
        public static class ListBeanXX {
            public static class ListBeanX implements Serializable {
            }
        }
    }
}
