package com.valvitor.yingquxue.OkBean;

public class MyTiBean {
    public static class ResultBean {
    }
}
