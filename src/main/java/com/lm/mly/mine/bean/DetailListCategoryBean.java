/*
 * Multi-type list entry whose layout code is set through setType. A value of 1 selects TYPE1 and 2
 * selects TYPE2.
 */
package com.lm.mly.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DetailListCategoryBean implements MultiItemEntity {
    public static final int TYPE1 = 1;
    public static final int TYPE2 = 2;

    /**
     * type : 0
     */

    private int type;
    private int itemType;

    public int getType() {
        return type;
    }

    /**
     * Any other value leaves itemType at its previous value, which is 0 before any matching call.
     */
    public void setType(int type) {
        switch (type) {
            case 1:
                itemType = TYPE1;
                break;
            case 2:
                itemType = TYPE2;
                break;
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
