/*
 * Holds one page of lucky-buy rows. Each row names a goods_id and a separate one_id, along with a
 * title, an image, freight, prices and the counts leave_num and all_num, all as strings.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * One page of lucky-buy goods (Shop/1033).
 */
public class XingYunGouListEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String goods_id;

        private String one_id;

        private String title;

        private String img_url;

        private String dispatch_price;

        private String original_price;

        private String price;

        /**
         * leave_num and all_num are text, so a progress share needs both parsed; for example, 30
         * left of 100 means 70 taken, or 70 percent.
         */
        private String leave_num;

        private String all_num;

        public String getGoods_id() {
            return goods_id;
        }

        public String getOne_id() {
            return one_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getDispatch_price() {
            return dispatch_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPrice() {
            return price;
        }

        public String getLeave_num() {
            return leave_num;
        }

        public String getAll_num() {
            return all_num;
        }
    }
}
