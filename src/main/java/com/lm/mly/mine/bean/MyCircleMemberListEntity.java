/*
 * Wraps one list of circle members, each pairing a uid string with a nick name; with only getters,
 * unfilled fields stay null.
 */
package com.lm.mly.mine.bean;

import java.util.List;

/**
 * One page of members of a circle (Member/1043).
 */
public class MyCircleMemberListEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String nick_name;

        public String getUid() {
            return uid;
        }

        public String getNick_name() {
            return nick_name;
        }
    }
}
