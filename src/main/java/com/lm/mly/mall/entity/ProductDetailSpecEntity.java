/*
 * Holds a product's default spec in def and the choosable specs in list. Def is read-only, while
 * SpecList has setters for every field. The checked and count fields exist only on SpecList, so
 * selection state and the chosen quantity live on the list rows after parsing. Def and SpecList
 * repeat the same six fields from the answer, but they are separate types.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * Specs of a product: the default one and the list to choose from.
 */
public class ProductDetailSpecEntity {

    private Def def;

    private List<SpecList> list;

    public Def getDef() {
        return def;
    }

    public List<SpecList> getList() {
        return list;
    }

    public static class Def {

        private String _id;

        private String title;

        private String img_url;

        private String price;

        private String original_price;

        private String coin;

        public String get_id() {
            return _id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getCoin() {
            return coin;
        }
    }

    public static class SpecList {

        private String _id;

        private String title;

        private String img_url;

        private String price;

        private String original_price;

        private String coin;

        /**
         * Starts false on a new object and changes only through setChecked. Nothing in this class
         * keeps just one row checked across the list.
         */
        private boolean checked;

        /**
         * Starts at 0 and, unlike the other fields, is an int. Nothing here bounds it or ties it
         * to a stock value.
         */
        private int count;

        public String get_id() {
            return _id;
        }

        /**
         * Every SpecList field has a setter, so rows can be built or edited in code as well as
         * parsed. None of the setters checks its input.
         */
        public void set_id(String _id) {
            this._id = _id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }
}
