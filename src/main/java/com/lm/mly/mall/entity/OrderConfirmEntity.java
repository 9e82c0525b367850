/*
 * Carries the figures shown before an order is sent: one address, one shop, the goods rows, the
 * freight rows and a set of deduction values. Every amount is a String, so any arithmetic needs
 * parsing first, and no field has a setter. The deduction fields repeat one naming pattern for
 * coin, sugar and money: can_use_X, use_X, X_money and use_X_price. no_use_coin_price does not
 * follow that pattern. The class only holds these values and computes none of them.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * Balance of an order before submit: address, shop, goods, freight and deductions.
 */
public class OrderConfirmEntity {

    private AddressBean address;

    private BusinessBean business;

    private List<GoodsBean> goods;

    /**
     * A list of freight rows, each with a title and a price. dispatch_price below is a separate
     * single value and is not summed from this list here.
     */
    private List<DispatchDetailBean> dispatch_detail;

    private String dispatch_price;

    private String goods_total;

    private String goods_price;

    /**
     * These are raw strings from the answer. Nothing in this class checks that use_X stays within
     * can_use_X, so a caller that relies on that must compare the parsed numbers itself.
     */
    private String can_use_coin;

    private String use_coin;

    private String coin_money;

    private String can_use_sugar;

    private String use_sugar;

    private String sugar_money;

    private String can_use_money;

    private String use_money;

    private String money_money;

    /**
     * Supplied as separate strings; this class derives none of them from the amounts above.
     */
    private String use_coin_price;

    private String use_sugar_price;

    private String use_money_price;

    private String no_use_coin_price;

    public AddressBean getAddress() {
        return address;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<DispatchDetailBean> getDispatch_detail() {
        return dispatch_detail;
    }

    public String getDispatch_price() {
        return dispatch_price;
    }

    public String getGoods_total() {
        return goods_total;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getCan_use_coin() {
        return can_use_coin;
    }

    public String getUse_coin() {
        return use_coin;
    }

    public String getCoin_money() {
        return coin_money;
    }

    public String getCan_use_sugar() {
        return can_use_sugar;
    }

    public String getUse_sugar() {
        return use_sugar;
    }

    public String getSugar_money() {
        return sugar_money;
    }

    public String getCan_use_money() {
        return can_use_money;
    }

    public String getUse_money() {
        return use_money;
    }

    public String getMoney_money() {
        return money_money;
    }

    public String getUse_coin_price() {
        return use_coin_price;
    }

    public String getUse_sugar_price() {
        return use_sugar_price;
    }

    public String getUse_money_price() {
        return use_money_price;
    }

    public String getNo_use_coin_price() {
        return no_use_coin_price;
    }

    public static class AddressBean {

        /**
         * has_address is a string flag, not a boolean, so whether an address exists is decided by
         * comparing its text.
         */
        private String has_address;

        private String name;

        private String mobile;

        private String address;

        public String getHas_address() {
            return has_address;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class BusinessBean {

        private String img_url;

        private String title;

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * price and num are both strings, so a line total needs both parsed; for example, "12.50" and
     * "2" give 25.00.
     */
    public static class GoodsBean {

        private String title;

        private String img_url;

        private String spec_title;

        private String price;

        private String num;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }
    }

    public static class DispatchDetailBean {

        private String title;

        private String price;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }
}
