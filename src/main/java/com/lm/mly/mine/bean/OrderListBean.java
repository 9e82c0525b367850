/*
 * Maps an order-list response through Gson. The top-level "data" array becomes OrderData entries,
 * and each order's own nested "data" array becomes its ProductData items. An OrderData carries
 * ids, title, image, payment and price figures, and flags such as need_pay, can_cancel, can_refund
 * and can_rush, all kept as raw strings; callers read them through the getters and decide what
 * they mean. Only is_cancle is an int; every other order field is a String.
 */
package com.lm.mly.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderListBean {
    /**
     * Gson fills this field from the JSON key "data", so the Java name mDataList does not need to
     * match the response.
     */
    @SerializedName("data")
    private List<OrderData> mDataList;

    public List<OrderData> getDataList() {
        return mDataList;
    }

    public void setDataList(List<OrderData> dataList) {
        mDataList = dataList;
    }

    /**
     * Non-static inner class, so each OrderData built from Java code belongs to an enclosing
     * OrderListBean instance.
     */
    public class OrderData {
        private String order_id;
        private String business_id;
        private String business_title;
        private String need_pay;
        /**
         * The can_*, need_pay and is_group values are kept as Strings exactly as received; this
         * class compares or converts none of them.
         */
        private String can_detail;
        private String can_cancel;
        private String img;
        private String is_group;
        private String num;
        private String str;
        private String money;
        private String coin;
        private String can_rush;
        /**
         * This status is a String, while MyCircleListEntity.Data keeps a field of the same name as
         * an int.
         */
        private String status;
        /**
         * Unlike the string flags around it, this is an int, so it reads as 0 until set and
         * getIs_cancle never returns null.
         */
        private int is_cancle;
        private String can_refund;
        /**
         * The price, coin and total figures stay as text, so any arithmetic on them needs the
         * caller to parse them first.
         */
        private String coin_money;
        private String total_price;
        private String dispatch_price;
        private String goods_price;
        /**
         * Kept as a String like the other type and status codes; no mapping to named values is
         * done here.
         */
        private String order_goods_type;
        private String deduction;//可抵扣
        private String goods_sugar;
        private String money_pay_switch;//是否余额支付

        public String getMoney_pay_switch() {
            return money_pay_switch;
        }

        public void setMoney_pay_switch(String money_pay_switch) {
            this.money_pay_switch = money_pay_switch;
        }

        public String getDeduction() {
            return deduction;
        }

        public void setDeduction(String deduction) {
            this.deduction = deduction;
        }

        public String getOrder_goods_type() {
            return order_goods_type;
        }

        public void setOrder_goods_type(String order_goods_type) {
            this.order_goods_type = order_goods_type;
        }

        public String getGoods_sugar() {
            return goods_sugar;
        }

        public void setGoods_sugar(String goods_sugar) {
            this.goods_sugar = goods_sugar;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public String getBusiness_title() {
            return business_title;
        }

        public void setBusiness_title(String business_title) {
            this.business_title = business_title;
        }

        public String getNeed_pay() {
            return need_pay;
        }

        public void setNeed_pay(String need_pay) {
            this.need_pay = need_pay;
        }

        public String getCan_detail() {
            return can_detail;
        }

        public void setCan_detail(String can_detail) {
            this.can_detail = can_detail;
        }

        public String getCan_cancel() {
            return can_cancel;
        }

        public void setCan_cancel(String can_cancel) {
            this.can_cancel = can_cancel;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIs_group() {
            return is_group;
        }

        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getCan_rush() {
            return can_rush;
        }

        public void setCan_rush(String can_rush) {
            this.can_rush = can_rush;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getIs_cancle() {
            return is_cancle;
        }

        public void setIs_cancle(int is_cancle) {
            this.is_cancle = is_cancle;
        }

        public String getCan_refund() {
            return can_refund;
        }

        public void setCan_refund(String can_refund) {
            this.can_refund = can_refund;
        }

        /**
         * Returns the per-order product list bound from the nested "data" key declared below. It
         * is null if the order had no such key or setProductData was never called.
         */
        public List<ProductData> getProductData() {
            return mProductData;
        }

        public void setProductData(List<ProductData> productData) {
            mProductData = productData;
        }

        /**
         * Reuses the key name "data" one level down. Gson resolves keys per object, so the outer
         * order list and this inner product list do not clash.
         */
        @SerializedName("data")
        private List<ProductData> mProductData;

        public String getCoin_money() {
            return coin_money;
        }

        public void setCoin_money(String coin_money) {
            this.coin_money = coin_money;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getDispatch_price() {
            return dispatch_price;
        }

        public void setDispatch_price(String dispatch_price) {
            this.dispatch_price = dispatch_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        /**
         * Inner class of OrderData. Two members rename JSON keys: img comes from "img_url" and
         * productName from "title". goods_id, _id, spec_title and is_comment match their keys by
         * field name.
         */
        public class ProductData {
            @SerializedName("img_url")
            private String img;
            private String goods_id;
            /**
             * Accessed through get_id and set_id, which keep the field's leading underscore.
             */
            private String _id;
            @SerializedName("title")
            private String productName;
            private String spec_title;
            /**
             * Stored as a string as received; nothing here interprets it.
             */
            private String is_comment;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }


            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSpec_title() {
                return spec_title;
            }

            public void setSpec_title(String spec_title) {
                this.spec_title = spec_title;
            }

            public String getIs_comment() {
                return is_comment;
            }

            public void setIs_comment(String is_comment) {
                this.is_comment = is_comment;
            }
        }

    }
}
