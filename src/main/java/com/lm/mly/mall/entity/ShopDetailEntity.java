/*
 * The shop page head with an image, a title and an icon list. Its sections reuse
 * MallHomeEntity.ResultDataBean, so they parse the same way as home page sections.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * Shop page head and its sections (Shop/1018).
 */
public class ShopDetailEntity {

    private String img_url;

    private String title;

    private List<IconBean> icon;

    private List<MallHomeEntity.ResultDataBean> data;

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public List<IconBean> getIcon() {
        return icon;
    }

    public List<MallHomeEntity.ResultDataBean> getData() {
        return data;
    }

    /**
     * Has no fields, so each parsed icon is an empty object.
     */
    public static class IconBean {
    }
}
