/*
 * Holds one order as flat strings: ids, status texts, receiver and shop contact, price breakdown,
 * payment and shipping info, and switches, plus a list of goods lines. Every field, flags and
 * amounts included, is a String with a getter only, so unfilled values stay null and numbers must
 * be parsed before use. OrderDetailContract passes it to View.getData and takes it back in
 * Presenter.orderPayment.
 */
package com.lm.mly.mine.bean;

import java.util.List;

/**
 * One order with its goods (Order/1012).
 */
public class OrderDetailBean {

    private String order_id;

    private String order_sn;

    /**
     * Compared as text, so use equals rather than ==; a numeric check needs parsing first.
     */
    private String status;

    private String status_img;

    private String status_str;

    private String status_str_two;

    private String status_time;

    private String desc_str;

    private String group_id;

    private String order_goods_type;

    private String name;

    private String mobile;

    private String address;

    private String business_title;

    private String business_tel;

    /**
     * The amounts from here down to coin_money are Strings, so parse them, for example with new
     * BigDecimal, before adding: as text, "12.50" + "8.00" gives "12.508.00" instead of 20.50.
     */
    private String goods_price;

    private String dispatch_price;

    private String total_price;

    private String deduction;

    private String money;

    private String coin;

    private String coin_money;

    /**
     * This field, show_send_info, need_pay, can_cancel and can_receive are Strings too, so test
     * them with equals on the exact text rather than as booleans.
     */
    private String money_pay_switch;

    private String show_send_info;

    private String send_sn;

    private String pay_type;

    private String pay_time;

    private String create_time;

    private String price_str;

    private String need_pay;

    private String can_cancel;

    private String can_receive;

    /**
     * Goods lines of the order; null rather than empty if never filled, so check it before
     * iterating.
     */
    private List<DataBean> data;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_img() {
        return status_img;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getStatus_str_two() {
        return status_str_two;
    }

    public String getStatus_time() {
        return status_time;
    }

    public String getDesc_str() {
        return desc_str;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getOrder_goods_type() {
        return order_goods_type;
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

    public String getBusiness_title() {
        return business_title;
    }

    public String getBusiness_tel() {
        return business_tel;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getDispatch_price() {
        return dispatch_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getDeduction() {
        return deduction;
    }

    public String getMoney() {
        return money;
    }

    public String getCoin() {
        return coin;
    }

    public String getCoin_money() {
        return coin_money;
    }

    public String getMoney_pay_switch() {
        return money_pay_switch;
    }

    public String getShow_send_info() {
        return show_send_info;
    }

    public String getSend_sn() {
        return send_sn;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPrice_str() {
        return price_str;
    }

    public String getNeed_pay() {
        return need_pay;
    }

    public String getCan_cancel() {
        return can_cancel;
    }

    public String getCan_receive() {
        return can_receive;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One goods line keyed by goods_id, with its title, image, spec title, price and num, all as
     * Strings.
     */
    public static class DataBean {

        private String goods_id;

        private String title;

        private String img_url;

        private String spec_title;

        private String price;

        /**
         * num and price are both Strings, so a line total needs both parsed first; for example, 2
         * and 9.90 give 19.80.
         */
        private String num;

        public String getGoods_id() {
            return goods_id;
        }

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
}
