/*
 * Wraps a list of transaction rows for a multi-type list. Each Data row carries order, money,
 * bank, coin and member fields. Its numeric style picks the row layout through getItemType, so one
 * list can mix order, team, withdrawal, statistics and income rows.
 */
package com.lm.mly.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DealListBean {

    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Data is a non-static inner class, so each instance belongs to an enclosing DealListBean.
     * Creating one outside needs an outer instance.
     */
    public class Data implements MultiItemEntity {
        /**
         * Item type codes returned by getItemType. Each matches the style number of the same
         * value, e.g. style 4 gives STATISTICS.
         */
        public static final int LIST = 1;
        public static final int TEAM = 2;
        public static final int PUT_FOEWARD = 3;
        public static final int STATISTICS = 4;
        public static final int INCOME = 5;
        /**
         * order_type : 2
         * order_sn : 2019020814415396046017
         * status : 0
         * money : .00
         * create_time : 2019-02-08 14:41:53
         */

        private String order_type;
        private String order_sn;
        private String status;
        /**
         * Amounts are Strings, so values such as ".00" reach the view exactly as sent. Parse them
         * before doing arithmetic.
         */
        private String money;
        private String create_time;
        /**
         * Numeric layout selector fed to getType, unlike the text fields around it.
         */
        private int style;
        /**
         * Int icon code, stored and returned unchanged.
         */
        private int icon;
        private String bank_name;
        private String bank_num;
        private String coin;
        private String extra;
        private String str;
        private String avatar;
        private String nick_name;
        private String act_money;
        private String identity;

        private String sugar;//糖分
        private String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getSugar() {
            return sugar;
        }

        public void setSugar(String sugar) {
            this.sugar = sugar;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getAct_money() {
            return act_money;
        }

        public void setAct_money(String act_money) {
            this.act_money = act_money;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public String getStr() {
            return str;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getExtra() {
            return extra;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getCoin() {
            return coin;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_num(String bank_num) {
            this.bank_num = bank_num;
        }

        public String getBank_num() {
            return bank_num;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public int getStyle() {
            return style;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public int getIcon() {
            return icon;
        }

        /**
         * The multi-type adapter calls this for each row to choose its layout. The result is
         * always derived fresh from style, so setStyle is the only way to change a row's type.
         */
        @Override
        public int getItemType() {
            return getType(style);
        }

        /**
         * Uses only its argument, not this row's own state. Values 1 to 5 map to the constant of
         * the same value. Anything else, such as 0 for an unset style or 9, falls back to LIST
         * through the initial value.
         */
        public int getType(int type) {
            int itemType = LIST;
            switch (type) {
                case 1:
                    itemType = LIST;
                    break;
                case 2:
                    itemType = TEAM;
                    break;
                case 3:
                    itemType = PUT_FOEWARD;
                    break;
                case 4:
                    itemType = STATISTICS;
                    break;
                case 5:
                    itemType = INCOME;
                    break;
            }
            return itemType;
        }
    }
}
