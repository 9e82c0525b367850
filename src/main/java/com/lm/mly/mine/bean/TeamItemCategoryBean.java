package com.lm.mly.mine.bean;

/**
 * One count of the team page.
 */
public class TeamItemCategoryBean {

    private String num;

    private String title;

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }
}
