/*
 * Describes one row for a multi-type list adapter. getItemType reports the row kind, and the other
 * getters give texts, an int icon and three string fields. The class is Serializable so a row can
 * be passed through Java serialization, for example in a Bundle.
 */
package com.lm.mly.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One row of a partner page tab; itemType 2 shows a second title line.
 */
public class PartnerItemCategoryBean implements MultiItemEntity, Serializable {

    private int itemType;

    private String title;

    private String str;

    private String num;

    /**
     * An int, unlike the text fields, so it is 0 when not set.
     */
    private int icon;

    private String arouter;

    private String inter;

    private String source;

    /**
     * BaseRecyclerViewAdapterHelper's multi-item adapter reads this to choose the layout for the
     * row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getStr() {
        return str;
    }

    public String getNum() {
        return num;
    }

    public int getIcon() {
        return icon;
    }

    public String getArouter() {
        return arouter;
    }

    public String getInter() {
        return inter;
    }

    public String getSource() {
        return source;
    }
}
