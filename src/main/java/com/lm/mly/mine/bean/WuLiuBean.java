/*
 * Holds an order's shipping header (image, company, send_sn, tel and a text line) and a list of
 * tracking entries, each a context text with a time string.
 */
package com.lm.mly.mine.bean;

import java.util.List;

/**
 * Logistics of an order (Order/1029).
 */
public class WuLiuBean {

    private String img_url;

    private String send_company;

    private String send_sn;

    private String tel;

    private String str;

    /**
     * Null rather than empty when nothing was filled.
     */
    private List<DataBean> data;

    public String getImg_url() {
        return img_url;
    }

    public String getSend_company() {
        return send_company;
    }

    public String getSend_sn() {
        return send_sn;
    }

    public String getTel() {
        return tel;
    }

    public String getStr() {
        return str;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String context;

        /**
         * Kept as a raw String, so sorting or formatting by time needs parsing first.
         */
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
