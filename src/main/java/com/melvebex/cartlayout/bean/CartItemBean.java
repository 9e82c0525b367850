package com.melvebex.cartlayout.bean;

/**
 * Base of every cart row: its item type, its running id and the index of its group.
 */
public class CartItemBean implements ICartItem {

    /**
     * Holds the values of ICartItem: 1 for a group row, 2 for a goods row.
     */
    private int itemType;

    private int itemId;

    private int groupId;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
