/*
 * One row of a goods list: id, name, image, current price, an older price, product_price_sjy and
 * presell_end_time, all strings with no setters. ProductAllFilterEntity and
 * ProductOperatedListEntity both use it for their data lists.
 */
package com.lm.mly.mall.entity;

/**
 * One product of a goods list.
 */
public class ProductEntity {

    private String product_id;

    private String product_name;

    private String product_img;

    private String product_price;

    private String product_price_old;

    private String product_price_sjy;

    private String presell_end_time;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_img() {
        return product_img;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_price_old() {
        return product_price_old;
    }

    public String getProduct_price_sjy() {
        return product_price_sjy;
    }

    public String getPresell_end_time() {
        return presell_end_time;
    }
}
