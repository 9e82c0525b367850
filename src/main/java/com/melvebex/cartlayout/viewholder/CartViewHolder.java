package com.melvebex.cartlayout.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.melvebex.cartlayout.bean.ICartItem;

/**
 * Holder of one cart row (a group or a goods row): its check box and the item it shows.
 */
public class CartViewHolder extends RecyclerView.ViewHolder {

    public CheckBox mCheckBox;
    protected ICartItem mICartItem;

    public CartViewHolder(View itemView, int checkboxId) {
        super(itemView);
        // A row layout without this id leaves mCheckBox null.
        mCheckBox = (CheckBox) itemView.findViewById(checkboxId);
    }

    /** Sets the item this row shows. */
    public void bindData(ICartItem item) {
        // Only stores the item; subclasses do any drawing.
        mICartItem = item;
    }
}
