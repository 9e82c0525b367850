/*
 * Holds one page of items. Each DataBean has an id, a title, an image URL and four amounts:
 * dispatch price, original price, stock and price, all kept as strings.
 */
package com.lm.mly.bean;

import java.util.List;

/**
 * One page of the free-purchase list (Shop/1037).
 */
public class MianFeiGouBean {

    /**
     * Not initialised here, so it stays null unless the object is filled from a response.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String _id;

        private String title;

        private String img_url;

        /**
         * Amounts stay text; callers parse them before any arithmetic or comparison.
         */
        private String dispatch_price;

        private String original_price;

        private String stock;

        private String price;

        public String get_id() {
            return _id;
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

        public String getStock() {
            return stock;
        }

        public String getPrice() {
            return price;
        }
    }
}
