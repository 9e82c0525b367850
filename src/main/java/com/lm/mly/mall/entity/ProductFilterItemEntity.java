/*
 * One choice in a filter group. tab_id, tab_name and level come from the answer, while itemType
 * and select can be set by code afterwards.
 */
package com.lm.mly.mall.entity;

/**
 * One choice of a filter group.
 */
public class ProductFilterItemEntity {

    private int itemType;

    /**
     * Starts false and changes only through setSelect, so a newly parsed list has no choice
     * selected.
     */
    private boolean select;

    private String tab_id;

    private String tab_name;

    private String level;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTab_id() {
        return tab_id;
    }

    public String getTab_name() {
        return tab_name;
    }

    public String getLevel() {
        return level;
    }
}
