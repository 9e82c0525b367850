/*
 * Holds one page of promotion goods as DataBean rows. Each row has an id, two titles, an image,
 * three prices and a stock value, all strings. Paging is not tracked here; each answer carries
 * only its own page.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * One page of a promotion zone's goods (Shop/1031, 1042, 1044).
 */
public class QiangGouListEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String _id;

        private String title;

        private String short_title;

        private String img_url;

        private String original_price;

        private String price;

        /**
         * group_price sits beside price and original_price. This class does not choose which one
         * is shown.
         */
        private String group_price;

        /**
         * stock is text, so a check such as sold out needs it parsed first; for example, "0"
         * becomes 0.
         */
        private String stock;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }

        public String getShort_title() {
            return short_title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPrice() {
            return price;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getStock() {
            return stock;
        }
    }
}
