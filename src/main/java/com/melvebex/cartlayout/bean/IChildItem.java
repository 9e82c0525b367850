package com.melvebex.cartlayout.bean;

/**
 * A child (goods) row of the cart list.
 */
public interface IChildItem extends ICartItem {
}
