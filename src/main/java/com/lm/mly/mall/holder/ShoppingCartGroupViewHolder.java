/*
 * Holds a group row in the cart list; it adds nothing to CartViewHolder beyond passing the
 * checkbox id through.
 */
package com.lm.mly.mall.holder;

import android.view.View;

import com.melvebex.cartlayout.viewholder.CartViewHolder;

/**
 * 购物车组view
 */

public class ShoppingCartGroupViewHolder extends CartViewHolder {

    public ShoppingCartGroupViewHolder(View itemView, int chekbox_id) {
        super(itemView, chekbox_id);
    }


}
