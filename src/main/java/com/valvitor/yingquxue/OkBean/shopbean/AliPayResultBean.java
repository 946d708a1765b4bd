/*
 * A status code and one result whose only field is a single string.
 */
package com.valvitor.yingquxue.OkBean.shopbean;

public class AliPayResultBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public ResultBean getResult() { return result; }

    /**
     * Its field is also named result, so the string is read as getResult().getResult().
     */
    public static class ResultBean {
        // the signed Alipay order string
        private String result;

        public String getResult() { return result; }
    }
}
