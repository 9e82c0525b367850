/*
 * Shows a row of category navigation labels, binding each entry's name into tv_nav. It keeps no
 * selection state and sets no click handling.
 */
package com.lm.mly.mall.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mall.entity.CategoryEntity;

import java.util.List;

public class MallCategoryNavAdapter extends BaseQuickAdapter<CategoryEntity.CategoryNav, BaseViewHolder> {
    public MallCategoryNavAdapter(@Nullable List<CategoryEntity.CategoryNav> data) {
        super(R.layout.activity_mall_category_all_nav_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity.CategoryNav item) {
        helper.setText(R.id.tv_nav, item.getName());
    }
}
