/*
 * Drives the left category column. The row at selectedPosition is highlighted. Choosing a row
 * updates that index, scrolls the column so the row nears the middle of the visible range, and
 * rebinds every row so the highlight moves. The column's RecyclerView is kept so moveToMiddle can
 * read its LinearLayoutManager.
 */
package com.lm.mly.mall.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mall.entity.MallCategoryLeftEntity;

import java.util.List;

public class MallCategoryAllLeftAdapter extends BaseQuickAdapter<MallCategoryLeftEntity, BaseViewHolder> {

    private int selectedPosition = 0;
    private RecyclerView recyclerView;

    public MallCategoryAllLeftAdapter(@Nullable List<MallCategoryLeftEntity> data, RecyclerView recyclerView) {
        super(R.layout.item_mall_category_sort_left, data);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCategoryLeftEntity item) {
        helper.setText(R.id.tv_left, item.getTitle());
        // The selected row shows the v_left marker (setGone with true keeps it visible), black
        // text and a white background. Every other row hides the marker and uses color_4d text on
        // a transparent background.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setGone(R.id.v_left, true)
                    .setTextColor(R.id.tv_left, mContext.getResources().getColor(R.color.black))
                    .setBackgroundColor(R.id.rl_layout, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setGone(R.id.v_left, false)
                    .setTextColor(R.id.tv_left, mContext.getResources().getColor(R.color.color_4d))
                    .setBackgroundColor(R.id.rl_layout, mContext.getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Sets the selection and scrolls to it. It then calls notifyDataSetChanged so both the old and
     * the new row are rebound with their new colours.
     */
    public void getSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        moveToMiddle(selectedPosition);
        notifyDataSetChanged();
    }

    /**
     * 滑动使目标项在居中位置
     *
     * @param position
     */
    public void moveToMiddle(int position) {
        //第一个可见位置
        int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        //最后一个可见位置
        int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        //中间位置
        int middle = (firstItem + lastItem) / 2;
        //中间位置和点击位置距离
        int index;
        // index is the distance from middle. With 0 and 10 visible, middle is 5, and both 8 and 2
        // give an index of 3. When index is at least the attached child count, the list jumps
        // straight to the position. Otherwise it scrolls by the top of the child at index, negated
        // when the position lies above middle.
        if (position - middle >= 0) {
            index = position - middle;
        } else {
            index = -(position - middle);
        }
        if (index >= recyclerView.getChildCount()) {
            recyclerView.scrollToPosition(position);
        } else {
            //点击位置在中间位置上面
            if (position < middle) {
                recyclerView.scrollBy(0, -recyclerView.getChildAt(index).getTop());
                //点击位置在中间位置下面
            } else {
                recyclerView.scrollBy(0, recyclerView.getChildAt(index).getTop());
            }
        }
    }

}
