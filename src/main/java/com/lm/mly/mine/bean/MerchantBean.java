/*
 * Holds merchant figures: the current money, today's and total order counts, and today's and total
 * income.
 */
package com.lm.mly.mine.bean;

public class MerchantBean {

    /**
     * money : 0.00
     * order_today : 0
     * order_all : 0
     * money_today : 0.00
     * money_all : 0.00
     */

    private String money;
    /**
     * All counts and amounts are Strings as delivered, e.g. "0.00", so two decimal places survive
     * display. Convert them before adding or comparing.
     */
    private String order_today;
    private String order_all;
    private String money_today;
    private String money_all;

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setOrder_today(String order_today) {
        this.order_today = order_today;
    }

    public String getOrder_today() {
        return order_today;
    }

    public void setOrder_all(String order_all) {
        this.order_all = order_all;
    }

    public String getOrder_all() {
        return order_all;
    }

    public void setMoney_today(String money_today) {
        this.money_today = money_today;
    }

    public String getMoney_today() {
        return money_today;
    }

    public void setMoney_all(String money_all) {
        this.money_all = money_all;
    }

    public String getMoney_all() {
        return money_all;
    }
}
