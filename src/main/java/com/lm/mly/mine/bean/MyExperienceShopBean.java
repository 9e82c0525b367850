/*
 * Wraps a list of shops, each with an id, title and image URL string; getters only, so anything
 * not filled stays null.
 */
package com.lm.mly.mine.bean;

import java.util.List;

/**
 * The user's experience shops (Store/1008).
 */
public class MyExperienceShopBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String _id;

        private String title;

        private String img_url;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
