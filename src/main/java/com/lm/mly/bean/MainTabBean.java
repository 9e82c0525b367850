package com.lm.mly.bean;

/**
 * One bottom tab read from assets/maintab.json.
 */
public class MainTabBean {

    /**
     * No setters; the field names must match the keys used in maintab.json.
     */
    private String title;

    private int type;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
