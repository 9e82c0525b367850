/*
 * Renders filter groups from a flat section list and keeps the selection on the tag entities,
 * mirrored in mParams. The constructor's click listener sends taps to select, which ignores
 * headers, clears every tag that shares the tapped tag's type_key, and gives the tapped tag its
 * toggled state. A caller resetting the filters must clear both the entity flags and mParams, as
 * ProductSortBar does.
 */
package com.lm.mly.mall.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mall.entity.ProductFilterEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filter tags of a product list drawer: a title per group, then its tags. A tap selects one tag of
 * its group (a second tap clears it); mParams holds the choice as group type_key → tab_id, sent with
 * each list request.
 */
public class ProductOperatedFilterAdapter extends BaseSectionQuickAdapter<ProductFilterEntity, BaseViewHolder> {

    /**
     * Public and mutable: callers read it for requests and clear it on reset. It holds at most one
     * entry per type_key.
     */
    public Map<String, String> mParams = new HashMap<>();

    public ProductOperatedFilterAdapter(int layoutResId, int sectionHeadResId, List<ProductFilterEntity> data) {
        super(layoutResId, sectionHeadResId, data);
        setOnItemClickListener((adapter, view, position) -> select(getData().get(position)));
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ProductFilterEntity item) {
        helper.setText(R.id.tv_filter_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductFilterEntity item) {
        boolean select = item.t.isSelect();
        helper.setText(R.id.tv_filter_item, item.t.getTab_name())
                .setTextColor(R.id.tv_filter_item, ContextCompat.getColor(mContext, select ? R.color.white : R.color.black))
                .setBackgroundColor(R.id.tv_filter_item, ContextCompat.getColor(mContext, select ? R.color.color_fssf4546 : R.color.color_f2));
    }

    private void select(ProductFilterEntity entity) {
        if (entity.isHeader) {
            return;
        }
        // Read before the group is cleared, because clearing would also reset the tapped tag.
        // Example: with A selected, tapping B selects B and maps the key to B's id; tapping B
        // again removes the key.
        boolean select = !entity.t.isSelect();
        for (ProductFilterEntity other : getData()) {
            if (!other.isHeader && entity.getType_key().equals(other.getType_key())) {
                other.t.setSelect(false);
            }
        }
        entity.t.setSelect(select);
        if (select) {
            mParams.put(entity.getType_key(), entity.t.getTab_id());
        } else {
            mParams.remove(entity.getType_key());
        }
        notifyDataSetChanged();
    }
}
