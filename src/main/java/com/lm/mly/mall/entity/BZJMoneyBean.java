package com.lm.mly.mall.entity;

/**
 * Deposit amount of the merchant entry payment (Member/1048).
 */
public class BZJMoneyBean {

    /**
     * The amount stays as the server's string.
     */
    private String money;

    public String getMoney() {
        return money;
    }
}
