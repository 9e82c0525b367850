package com.lm.mly.mine.bean;

import java.util.List;

/**
 * One count of the team page, with the members it counts.
 */
public class TeamItemCategoryBean {

    /**
     * num comes from the answer as a string and is not computed from list.
     */
    private String num;

    private String title;

    private List<TeamItemPartBean> list;

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public List<TeamItemPartBean> getList() {
        return list;
    }
}
