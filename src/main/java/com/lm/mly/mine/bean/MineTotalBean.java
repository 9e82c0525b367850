/*
 * Collects the mine page's profile strings, a list of Top entries and a list of content rows into
 * one read-only object. Callers read it through getters once it has been filled, and any field
 * left unfilled stays null.
 */
package com.lm.mly.mine.bean;

import java.util.List;

/**
 * Everything the mine page shows (Member/1004).
 */
public class MineTotalBean {

    private String avatar;

    private String level_img;

    private String nick_name;

    private String identity;

    private String agent_level;

    private String star_level;

    /**
     * Kept as a String, like the level, price and identity fields, so any arithmetic or numeric
     * comparison needs parsing first.
     */
    private String free_num;

    private String str;

    private String coin_price;

    /**
     * Each Top pairs an int type, which is 0 when unset, with a title and a link URL; null when
     * never filled.
     */
    private List<Top> top;

    /**
     * Null rather than empty when unfilled, so a list adapter fed from it needs a null check.
     */
    private List<MineContentMultiBean> data;

    public String getAvatar() {
        return avatar;
    }

    public String getLevel_img() {
        return level_img;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getIdentity() {
        return identity;
    }

    public String getAgent_level() {
        return agent_level;
    }

    public String getStar_level() {
        return star_level;
    }

    public String getFree_num() {
        return free_num;
    }

    public String getStr() {
        return str;
    }

    public String getCoin_price() {
        return coin_price;
    }

    public List<Top> getTop() {
        return top;
    }

    public List<MineContentMultiBean> getData() {
        return data;
    }

    public static class Top {

        private int type;

        private String title;

        private String link_url;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getLink_url() {
            return link_url;
        }
    }
}
