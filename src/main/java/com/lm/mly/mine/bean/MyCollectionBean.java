/*
 * Wraps a list of collected items, each with id, title, price, coin and image strings plus a check
 * flag that callers can flip.
 */
package com.lm.mly.mine.bean;

import java.util.List;

/**
 * One page of collected goods (Member/1028).
 */
public class MyCollectionBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * The leading underscore carries into the getter name, so it is read through get_id.
         */
        private String _id;

        /**
         * The only mutable field here; it starts false and changes only through setCheck.
         */
        private boolean check;

        private String title;

        private String price;

        private String coin;

        private String img_url;

        public String get_id() {
            return _id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCoin() {
            return coin;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
