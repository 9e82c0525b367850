/*
 * Wraps the contact list; each DataBean carries a title, an image URL and a number, all strings
 * with getters only.
 */
package com.lm.mly.bean;

import java.util.List;

/**
 * Customer service contacts (Utils/1008).
 */
public class KeFuListBean {

    /**
     * Not initialised here, so it stays null unless the object is filled from a response.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;

        private String img_url;

        private String number;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getNumber() {
            return number;
        }
    }
}
