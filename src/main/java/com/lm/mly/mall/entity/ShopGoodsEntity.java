/*
 * One goods row that extends CartItemBean and implements IChildItem from the cart layout library,
 * so it can sit under a shop in that layout. Unlike the answer types, every field has a getter and
 * a setter, so rows can be built in code. Its fields match ShoppingCarEntity.ShopBean.ProductBean,
 * except that car_id there is cart_id here and product_sjy is extra. Copying between the two
 * therefore needs the id mapped by hand.
 */
package com.lm.mly.mall.entity;

import com.melvebex.cartlayout.bean.CartItemBean;
import com.melvebex.cartlayout.bean.IChildItem;

/**
 * One goods row of the cart; also the goods list sent to balance and submit.
 */
public class ShopGoodsEntity extends CartItemBean implements IChildItem {

    private String cart_id;

    private String product_id;

    private String spec_id;

    private String product_name;

    private String product_price;

    /**
     * Quantity and price are strings, so a row total needs both parsed; for example, "3" times
     * "9.90" gives 29.70.
     */
    private String product_num;

    private String product_sjy;

    private String product_img;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getProduct_sjy() {
        return product_sjy;
    }

    public void setProduct_sjy(String product_sjy) {
        this.product_sjy = product_sjy;
    }

    public String getProduct_img() {
        return product_img;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }
}
