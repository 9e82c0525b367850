/*
 * Holds a news tab's id and title, readable through its two getters.
 */
package com.lm.mly.information.bean;

/**
 * One news tab.
 */
public class NewsTitleEntity {

    private String _id;

    private String title;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }
}
