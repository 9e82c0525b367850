/*
 * Wraps one list of join requests, each pairing an apply_id string with a nick name; getters only,
 * so unfilled fields stay null.
 */
package com.lm.mly.mine.bean;

import java.util.List;

/**
 * One page of join requests of a circle (Member/1045).
 */
public class MyCircleAplyListEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String apply_id;
        private String nick_name;

        public String getApply_id() {
            return apply_id;
        }

        public String getNick_name() {
            return nick_name;
        }
    }
}
