/*
 * Describes one group buy: its id, name, leave_num and end_time as strings, plus a list of member
 * avatars. end_time is not parsed here, so any countdown must convert it first.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * One group buy (Shop/1025).
 */
public class ProductDetailGroupDetail {

    private String _id;

    private String name;

    private String leave_num;

    private String end_time;

    private List<ListBean> list;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getLeave_num() {
        return leave_num;
    }

    public String getEnd_time() {
        return end_time;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Each row carries only an avatar address.
     */
    public static class ListBean {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
