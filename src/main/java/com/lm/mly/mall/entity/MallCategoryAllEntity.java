/*
 * Holds the full category list, each element a MallCategoryLeftEntity; the list is null until it
 * is set or deserialized.
 */
package com.lm.mly.mall.entity;

import java.util.List;

public class MallCategoryAllEntity {

    private List<MallCategoryLeftEntity> category;

    public List<MallCategoryLeftEntity> getCategory() {
        return category;
    }

    public void setCategory(List<MallCategoryLeftEntity> category) {
        this.category = category;
    }
}
