/*
 * Holds the amount account's gold total, two nested objects typed from DetailListBean2, and a list
 * of DataBean rows. As in the other wallet bean, only getters exist, so every value is whatever
 * was set from outside, or null.
 */
package com.lm.mly.mine.bean;

import java.util.List;

/**
 * The amount account's total and detail rows (Log/1035).
 */
public class DetailListJinEBean {

    private String gold;

    private DetailListBean2.Sugar_today sugar_today;

    private DetailListBean2.Sugar_coin sugar_coin;

    private List<DataBean> data;

    public String getGold() {
        return gold;
    }

    public DetailListBean2.Sugar_today getSugar_today() {
        return sugar_today;
    }

    public DetailListBean2.Sugar_coin getSugar_coin() {
        return sugar_coin;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One row: a gold amount with its time, extra text and icon, all kept as strings.
     */
    public static class DataBean {

        private String extra;

        private String create_time;

        private String gold;

        private String icon;

        public String getExtra() {
            return extra;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getGold() {
            return gold;
        }

        public String getIcon() {
            return icon;
        }
    }
}
