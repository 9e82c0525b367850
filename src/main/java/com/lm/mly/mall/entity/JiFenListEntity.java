/*
 * Response shape of one page of points goods: a list of entries with id, title, image, stock,
 * sales count and sugar value, all kept as strings.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * One page of points goods (Shop/1029).
 */
public class JiFenListEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String _id;

        private String title;

        private String img_url;

        /**
         * Stock and sales are strings, so callers must parse them before doing any arithmetic.
         */
        private String stock;

        private String sales_nums;

        private String sugar;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getStock() {
            return stock;
        }

        public String getSales_nums() {
            return sales_nums;
        }

        public String getSugar() {
            return sugar;
        }
    }
}
