package com.lm.mly.mall.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mall.entity.ProductDetailSpecEntity;

import java.util.List;

/**
 * Spec grid of the spec dialog; the checked spec is drawn selected.
 */
public class ProductAttrsListAdapter extends BaseQuickAdapter<ProductDetailSpecEntity.SpecList, BaseViewHolder> {

    public ProductAttrsListAdapter(Context context, List<ProductDetailSpecEntity.SpecList> data) {
        super(R.layout.item_product_attrs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailSpecEntity.SpecList item) {
        helper.setText(R.id.tv_attr, item.getTitle());
        // The selected state picks tv_attr's drawn look.
        helper.getView(R.id.tv_attr).setSelected(item.isChecked());
    }

    /** Checks the spec at position and unchecks the others. */
    public void changeState(int position) {
        // Single choice. A position outside the list unchecks every spec.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(i == position);
        }
        notifyDataSetChanged();
    }
}
