/*
 * Provides the base holder for an ordinary cart item row: it finds the row's views and turns add
 * and subtract taps into quantity changes. A tap passes the item's cart id and a change type to
 * the subclass's onCartNumChange. Only when the subclass calls back onCartNumChanged does the
 * holder update the shown count, write it into the bound ShopGoodsEntity and call onNeedCalculate.
 */
package com.lm.mly.mall.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.mly.R;
import com.lm.mly.component_base.widget.RoundImageView.RoundImageView;
import com.lm.mly.mall.entity.ShopGoodsEntity;
import com.melvebex.cartlayout.listener.OnCartNumChangeListener;
import com.melvebex.cartlayout.viewholder.CartViewHolder;

/**
 * 普通购物车子view
 */

public abstract class ShoppingCartNormalViewHolder extends CartViewHolder implements View.OnClickListener {

    public RoundImageView mRoundImageView;
    public TextView mTvProductName;
    public TextView mTvProductprice;
    public TextView mTvSJY;
    public TextView mTvProductNum;
    public ImageView mIvDelete;
    public ImageView mIvAdd;
    public ImageView mIvSubtract;

    public ShoppingCartNormalViewHolder(View itemView, int chekbox_id) {
        super(itemView, chekbox_id);

        mRoundImageView = (RoundImageView) itemView.findViewById(R.id.riv_product);
        mTvProductName = (TextView) itemView.findViewById(R.id.tv_product_name);
        mTvProductprice = (TextView) itemView.findViewById(R.id.tv_product_price);
        mTvSJY = (TextView) itemView.findViewById(R.id.tv_sjy_num);
        mTvProductNum = (TextView) itemView.findViewById(R.id.tv_product_num);
        mIvDelete = (ImageView) itemView.findViewById(R.id.iv_mall_delete);
        mIvAdd = (ImageView) itemView.findViewById(R.id.iv_mall_add);
        mIvSubtract = (ImageView) itemView.findViewById(R.id.iv_mall_subtract);

        // Only the add and subtract icons send clicks to onClick; the other views found above get
        // no listener here.
        mIvAdd.setOnClickListener(this);
        mIvSubtract.setOnClickListener(this);

    }

    /**
     * These values are passed as the type argument of onCartNumChange: 0 for a decrease, 1 for an
     * increase.
     */
    private static final int CART_CHANGE_TYPE_SUB = 0;
    private static final int CART_CHANGE_TYPE_ADD = 1;

    public abstract void onCartNumChange(String cartId, int type, OnCartNumChangeListener listener);

    public abstract void onNeedCalculate();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_mall_add:
                // The bound item must be a ShopGoodsEntity, or this cast throws
                // ClassCastException.
                onCartNumChange(((ShopGoodsEntity) mICartItem).getCart_id(), CART_CHANGE_TYPE_ADD, new OnCartNumChangeListener() {
                    @Override
                    public void onCartNumChanged() {
                        // The count is read from the TextView when the callback runs, not at tap
                        // time, and non-integer text throws NumberFormatException. For example,
                        // "3" becomes "4" both on screen and in the entity.
                        int productNum = Integer.valueOf(mTvProductNum.getText().toString());
                        productNum += 1;
                        mTvProductNum.setText(String.valueOf(productNum));
                        ((ShopGoodsEntity) mICartItem).setProduct_num(String.valueOf(productNum));
                        onNeedCalculate();
                    }
                });
                break;
            case R.id.iv_mall_subtract:
                onCartNumChange(((ShopGoodsEntity) mICartItem).getCart_id(), CART_CHANGE_TYPE_SUB, new OnCartNumChangeListener() {
                    @Override
                    public void onCartNumChanged() {
                        int num = Integer.valueOf(mTvProductNum.getText().toString());
                        // The count never drops below 1. At 1 the change request is still sent,
                        // but the callback leaves the view, the entity and the totals unchanged.
                        if (num > 1) {
                            num -= 1;
                            mTvProductNum.setText(String.valueOf(num));
                            ((ShopGoodsEntity) mICartItem).setProduct_num(String.valueOf(num));
                            onNeedCalculate();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}
