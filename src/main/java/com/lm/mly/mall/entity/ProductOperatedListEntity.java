/*
 * Like ProductAllFilterEntity, but adds tab_category, a flat list of ProductFilterItemEntity
 * choices beside the grouped tab_filter. Both lists hold the same item type, so selection through
 * setSelect works the same on either.
 */
package com.lm.mly.mall.entity;

import java.util.List;

/**
 * Store filter tabs, category tabs and one page of goods.
 */
public class ProductOperatedListEntity {

    private List<TabFilterBean> tab_filter;

    private List<ProductFilterItemEntity> tab_category;

    private List<ProductEntity> data;

    public List<TabFilterBean> getTab_filter() {
        return tab_filter;
    }

    public List<ProductFilterItemEntity> getTab_category() {
        return tab_category;
    }

    public List<ProductEntity> getData() {
        return data;
    }

    /**
     * A separate nested type with the same four fields as ProductAllFilterEntity.TabFilterBean;
     * changing one does not change the other.
     */
    public static class TabFilterBean {

        private String type_title;

        private String type_id;

        private String type_key;

        private List<ProductFilterItemEntity> data;

        public String getType_title() {
            return type_title;
        }

        public String getType_id() {
            return type_id;
        }

        public String getType_key() {
            return type_key;
        }

        public List<ProductFilterItemEntity> getData() {
            return data;
        }
    }
}
