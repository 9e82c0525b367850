package com.lm.mly.mall.entity;

import java.util.List;

/**
 * A first-level category with its second-level children (Shop/1005).
 */
public class MallCategoryLeftEntity {

    /**
     * Field names are the JSON keys; renaming one leaves it null after parsing.
     */
    private String title;

    private List<MallCategoryRightEntity> children;

    public String getTitle() {
        return title;
    }

    public List<MallCategoryRightEntity> getChildren() {
        return children;
    }
}
