/*
 * Extends the cart layout library's group item bean with a single shop name, read and written
 * through a plain getter and setter.
 */
package com.lm.mly.mall.entity;

import com.melvebex.cartlayout.bean.GroupItemBean;

public class ShopEntity extends GroupItemBean{

    private String shop_name;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
