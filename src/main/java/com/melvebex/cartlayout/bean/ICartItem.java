package com.melvebex.cartlayout.bean;

/**
 * A row of the cart list; item type 1 is a group (shop) row, 2 a child (goods) row.
 */
public interface ICartItem {

    /**
     * The value, 1 or 2, decides which kind of row the item is shown as.
     */
    int getItemType();
}
