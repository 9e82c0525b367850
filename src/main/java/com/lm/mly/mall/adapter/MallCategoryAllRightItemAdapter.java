/*
 * Binds one child category in the grid, putting its title into tv_right_name and loading img_url
 * into iv_right_icon. It has no click handling of its own. MallCategoryAllRightAdapter creates one
 * instance per group from that group's children and sets the item click listener.
 */
package com.lm.mly.mall.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.MallCategoryRightEntity;

import java.util.List;

public class MallCategoryAllRightItemAdapter extends BaseQuickAdapter<MallCategoryRightEntity.Children, BaseViewHolder> {
    public MallCategoryAllRightItemAdapter(@Nullable List<MallCategoryRightEntity.Children> data) {
        super(R.layout.item_mall_category_sort_right_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCategoryRightEntity.Children item) {
        helper.setText(R.id.tv_right_name, item.getTitle());
        ImageLoaderHelper.getInstance().load(mContext,item.getImg_url(),(ImageView) helper.getView(R.id.iv_right_icon));
    }
}
