package com.lm.mly.mall.entity;

/**
 * Number of goods in the cart (Shop/1009).
 */
public class ShopCartCountEntity {

    /**
     * The count is a string; parse it before comparing or adding.
     */
    private String num;

    public String getNum() {
        return num;
    }
}
