/*
 * Holds a wallet account's balances as strings, a sugar_today object typed from DetailListBean2,
 * and the account's detail rows as a list of Data. Only getters exist and nothing here assigns a
 * field, so each value is whatever was set from outside, or null if it never was.
 */
package com.lm.mly.mine.bean;

import java.util.List;

/**
 * A wallet account's total and its detail rows (Log/1002, 1003, 1022, 1031, 1037 ...).
 */
public class DetailListBean {

    private String money;

    private String coin;

    private String frozen_coin;

    private String ticket;

    private String vouchers;

    /**
     * Uses DetailListBean2's nested type, so this bean and the amount bean share one shape for
     * today's sugar.
     */
    private DetailListBean2.Sugar_today sugar_today;

    /**
     * Null, not an empty list, when nothing has set it, so code that walks the rows must check for
     * null first.
     */
    private List<Data> data;

    public String getMoney() {
        return money;
    }

    public String getCoin() {
        return coin;
    }

    public String getFrozen_coin() {
        return frozen_coin;
    }

    public String getTicket() {
        return ticket;
    }

    public String getVouchers() {
        return vouchers;
    }

    public DetailListBean2.Sugar_today getSugar_today() {
        return sugar_today;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One detail row; its amounts are kept as strings, so callers must parse them before doing any
     * arithmetic.
     */
    public static class Data {

        private String title;

        private String img_url;

        private String source;

        private String extra;

        private String create_time;

        private String coin;

        private String ticket;

        private String vouchers;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getSource() {
            return source;
        }

        public String getExtra() {
            return extra;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCoin() {
            return coin;
        }

        public String getTicket() {
            return ticket;
        }

        public String getVouchers() {
            return vouchers;
        }
    }
}
