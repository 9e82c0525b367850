/*
 * Entry in a sectioned filter list that is either a header with a title string or an item wrapping
 * a ProductFilterItemEntity; which one depends on the constructor called. type_key is optional and
 * set afterwards.
 */
package com.lm.mly.mall.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ProductFilterEntity extends SectionEntity<ProductFilterItemEntity> {

    /**
     * Not set by either constructor, so it stays null until setType_key is called.
     */
    private String type_key;
    public ProductFilterEntity(ProductFilterItemEntity dataBean) {
        super(dataBean);
    }

    public ProductFilterEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }


    public String getType_key() {
        return type_key;
    }

    public void setType_key(String type_key) {
        this.type_key = type_key;
    }
}
