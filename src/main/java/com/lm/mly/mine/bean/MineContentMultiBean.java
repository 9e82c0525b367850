/*
 * One section of the account page. Its type selects the section layout: topic, image, order or
 * column. It also carries a title and the column entries shown inside it.
 */
package com.lm.mly.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MineContentMultiBean implements MultiItemEntity {
    public static final int TOPIC = 1;
    public static final int IMG = 2;
    public static final int ORDER = 3;
    public static final int COLUMN = 4;

    /**
     * type : 1
     * title : 我的订单
     */

    //0--预留 1--主题 2--广告图 3--订单部分 4--栏目部分

    private int type;
    private String title;
    private List<MineColumnBean> data;

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<MineColumnBean> data) {
        this.data = data;
    }

    public List<MineColumnBean> getData() {
        return data;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Holds the last mapped layout code, and getTypeValue writes it on each call.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return getTypeValue(type);
    }

    /**
     * Types 1 to 4 map to the constant of the same value. Any other type returns the previous
     * call's result, or 0 if there was none. For example, asking with type 3 and then with type 9
     * gives ORDER both times.
     */
    private int getTypeValue(int type) {
        switch (type) {
            case 1:
                itemType = TOPIC;
                break;
            case 2:
                itemType = IMG;
                break;
            case 3:
                itemType = ORDER;
                break;
            case 4:
                itemType = COLUMN;
                break;
        }
        return itemType;
    }
}
