/*
 * Holds a wallet view: a balance string, a title and a second text field, and a list of Data
 * records. Each record has an amount, creation time, style, icon and extra text. Every field is a
 * String, so formatting and parsing happen in callers.
 */
package com.lm.mly.mine.bean;

import java.util.List;

public class RedemptionWalletBean {

    private String money;
    /**
     * Null until setData is called; the list is stored by reference as passed.
     */
    private List<Data> data;
    private String data_title;
    private String data_inter;

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData_title(String data_title) {
        this.data_title = data_title;
    }

    public String getData_title() {
        return data_title;
    }

    public void setData_inter(String data_inter) {
        this.data_inter = data_inter;
    }

    public String getData_inter() {
        return data_inter;
    }

    /**
     * Non-static inner class with one instance per record in the data list. Each instance built in
     * Java code is tied to an enclosing RedemptionWalletBean.
     */
    public class Data {
        /**
         * The record's own amount, separate from the outer money field of the same name.
         */
        private String money;
        private String create_time;
        private String style;
        private String icon;
        private String extra;

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getExtra() {
            return extra;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getStyle() {
            return style;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }
    }
}
