package com.lm.mly.mine.bean;

import java.util.List;

/**
 * The user's team (Log/1016): one entry a team level, with its members.
 */
public class TeamItemBean {

    /**
     * One TeamItemCategoryBean per team level, each with its own list of members.
     */
    private List<TeamItemCategoryBean> data;

    public List<TeamItemCategoryBean> getData() {
        return data;
    }
}
