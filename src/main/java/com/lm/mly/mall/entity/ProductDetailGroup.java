/*
 * Holds a title and a list of open group entries. Each ListBean has an id, a name, an avatar and
 * leave_num, all as strings.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * Open group buys of a product.
 */
public class ProductDetailGroup {

    private String title;

    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * leave_num is text, so any count that is shown or compared must be parsed first.
     */
    public static class ListBean {

        private String _id;

        private String name;

        private String avatar;

        private String leave_num;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLeave_num() {
            return leave_num;
        }
    }
}
