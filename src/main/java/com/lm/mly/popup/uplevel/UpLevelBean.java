/*
 * Holds the server's answer after a share: the reward amount and text, whether a level-up button
 * shows and its title, whether an ad shows with its image, and a type and link for it. All fields
 * arrive as strings, status flags included.
 */
package com.lm.mly.popup.uplevel;

/**
 * Result popup after a share (News/1007, 1009): reward, level-up button and ad.
 */
public class UpLevelBean {

    private String sugar;

    private String str;

    /**
     * Status flags are strings, so readers compare them as text rather than as numbers or
     * booleans.
     */
    private String up_status;

    private String up_title;

    private String ad_status;

    private String ad_img;

    private String type;

    private String link_url;

    public String getSugar() {
        return sugar;
    }

    public String getStr() {
        return str;
    }

    public String getUp_status() {
        return up_status;
    }

    public String getUp_title() {
        return up_title;
    }

    public String getAd_status() {
        return ad_status;
    }

    public String getAd_img() {
        return ad_img;
    }

    public String getType() {
        return type;
    }

    public String getLink_url() {
        return link_url;
    }
}
