/*
 * Renders one right-side category group as a title plus a three-column grid of its children, built
 * with MallCategoryAllRightItemAdapter. Tapping a child opens the filtered product list, passing
 * that child's _id as category_id and its own level.
 */
package com.lm.mly.mall.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mall.entity.MallCategoryRightEntity;

import java.util.List;

public class MallCategoryAllRightAdapter extends BaseQuickAdapter<MallCategoryRightEntity, BaseViewHolder> {


    public MallCategoryAllRightAdapter(@Nullable List<MallCategoryRightEntity> data) {
        super(R.layout.item_mall_category_sort_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCategoryRightEntity item) {
        helper.setText(R.id.tv_category_right_name, item.getTitle());
        RecyclerView gridView = helper.getView(R.id.gridView);
        // A new layout manager and adapter are set at every bind, so a reused row always shows the
        // current group's children. Nested scrolling is off so the enclosing list does the
        // scrolling. The grid keeps up to 200 offscreen item views cached.
        gridView.setLayoutManager(new GridLayoutManager(mContext, 3));
        gridView.setHasFixedSize(true);
        gridView.setItemViewCacheSize(200);
        gridView.setNestedScrollingEnabled(false);
        final MallCategoryAllRightItemAdapter adapter = new MallCategoryAllRightItemAdapter(item.getChildren());
        gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped child is read from the grid adapter passed to the callback, not from
                // this group adapter.
                MallCategoryRightEntity.Children children = (MallCategoryRightEntity.Children) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/mall/productAllFilterActivity")
                        .withString("category_id", children.get_id())
                        .withString("level", children.getLevel())
                        .navigation();
            }
        });
    }


}
