/*
 * Holds a text line and a list of avatar and nick name pairs. There are only getters and no
 * setters here, so any field that is never filled stays null.
 */
package com.lm.mly.mine.bean;

import java.util.List;

/**
 * Draw result of a one-yuan order (Order/1026).
 */
public class DuoBaoMessageBean {

    private String str;

    /**
     * Null rather than empty when nothing fills it, so check it before iterating.
     */
    private List<DataBean> data;

    public String getStr() {
        return str;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String avatar;

        private String nick_name;

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }
    }
}
