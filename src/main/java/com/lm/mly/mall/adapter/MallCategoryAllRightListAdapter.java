/*
 * Shows each left category as one row holding its right-side groups. Each row nests a
 * MallCategoryAllRightAdapter list, which in turn nests a grid per group. getSelectedPosition
 * keeps this outer list in step with the left column by scrolling the chosen category to the top.
 */
package com.lm.mly.mall.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mall.entity.MallCategoryLeftEntity;
import com.lm.mly.mall.entity.MallCategoryRightEntity;

import java.util.List;

public class MallCategoryAllRightListAdapter extends BaseQuickAdapter<MallCategoryLeftEntity, BaseViewHolder> {

    private RecyclerView recyclerView;
    public MallCategoryAllRightListAdapter(@Nullable List<MallCategoryLeftEntity> data, RecyclerView recyclerView) {
        super(R.layout.item_mall_category_sort_right_list, data);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCategoryLeftEntity item) {
        List<MallCategoryRightEntity> rightEntities = item.getChildren();

        final RecyclerView rlv = helper.getView(R.id.rlv_right_list);
        MallCategoryAllRightAdapter list = new MallCategoryAllRightAdapter(rightEntities);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Up to four group rows can be prefetched when the outer list prefetches this row. Nested
        // scrolling is off so the outer list scrolls the content.
        manager.setInitialPrefetchItemCount(4);
        rlv.setLayoutManager(manager);
        rlv.setHasFixedSize(true);
        rlv.setItemViewCacheSize(200);
        rlv.setNestedScrollingEnabled(false);
        rlv.setAdapter(list);
    }

    /**
     * An offset of 0 puts the row at selectedPosition at the top edge, so selecting 3 aligns
     * category 3 with the top. notifyDataSetChanged then rebinds every row.
     */
    public void getSelectedPosition(int selectedPosition) {
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(selectedPosition, 0);
        notifyDataSetChanged();
    }
}
