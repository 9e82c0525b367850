/*
 * Holds the data for starting a payment. need_pay and pay_type are ints, while order_sn, str,
 * alipay and the nested WxBean carry the strings each way of paying needs. Gson fills the fields,
 * as the SerializedName annotation shows, and no setters exist.
 */
package com.lm.mly.mall.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Payment order answer: need_pay 0 means nothing is left to pay; pay_type 2 is Alipay.
 */
public class PaymentEntity {

    /**
     * Because it is an int, a missing key reads as 0, the value the class comment treats as
     * nothing left to pay.
     */
    private int need_pay;

    private int pay_type;

    private String order_sn;

    private String str;

    private String alipay;

    private WxBean wx;

    public int getNeed_pay() {
        return need_pay;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getStr() {
        return str;
    }

    public String getAlipay() {
        return alipay;
    }

    public WxBean getWx() {
        return wx;
    }

    /**
     * WeChat pay request, the fields of the SDK's PayReq.
     */
    public static class WxBean {

        private String appid;

        private String partnerid;

        private String prepayid;

        private String noncestr;

        private String timestamp;

        /**
         * The JSON key is package, a Java keyword, so SerializedName maps it onto packageValue.
         * Renaming the field keeps parsing working, but removing the annotation leaves the field
         * null.
         */
        @SerializedName("package")
        private String packageValue;

        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getSign() {
            return sign;
        }
    }
}
