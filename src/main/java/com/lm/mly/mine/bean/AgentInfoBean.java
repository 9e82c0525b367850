package com.lm.mly.mine.bean;

import java.util.List;

/**
 * Agent info (Member/1031): the agent levels to apply for.
 */
public class AgentInfoBean {

    private List<AgentListBean> data;

    /**
     * One entry per level offered.
     */
    public List<AgentListBean> getData() {
        return data;
    }
}
