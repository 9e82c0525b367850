package com.melvebex.cartlayout.bean;

/**
 * A group (shop) row of the cart list, heading the child rows below it.
 */
public interface IGroupItem<C extends IChildItem> extends ICartItem {
}
