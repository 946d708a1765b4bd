/*
 * A status code, a hint and the fields of a WeChat Pay app payment request: app id, partner id,
 * prepay id, package, nonce string, timestamp and signature.
 */
package com.valvitor.yingquxue.OkBean.shopbean;

import com.google.gson.annotations.SerializedName;

public class WeChatPayResultBean {
    private int status;
    private String hint;
    private ResultBean result;

    public int getStatus() { return status; }
    public String getHint() { return hint; }
    public ResultBean getResult() { return result; }

    public static class ResultBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX, and this annotation maps it
         * to the package key when Gson reads or writes it.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as text, not a number.
         */
        private String timestamp;
        private String sign;

        public String getAppid() { return appid; }
        public String getPartnerid() { return partnerid; }
        public String getPrepayid() { return prepayid; }
        public String getPackageX() { return packageX; }
        public String getNoncestr() { return noncestr; }
        public String getTimestamp() { return timestamp; }
        public String getSign() { return sign; }
    }
}
