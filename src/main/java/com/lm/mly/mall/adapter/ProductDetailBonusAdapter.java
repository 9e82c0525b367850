/*
 * Lists gift strings supplied by the caller, binding each one unchanged into the tv_bonus label of
 * item_product_bonus.
 */
package com.lm.mly.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;

import java.util.List;

/**
 * The product's gifts, one label each.
 */
public class ProductDetailBonusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProductDetailBonusAdapter(List<String> data) {
        super(R.layout.item_product_bonus, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_bonus, item);
    }
}
