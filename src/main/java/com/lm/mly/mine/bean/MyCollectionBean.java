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

        private boolean check;

        private String title;

        private String price;

        private String coin;

        private String img_url;

        public boolean isCheck() {
            return check;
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
