package com.lm.mly.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mine.bean.MineTotalBean;

import java.util.List;

/**
 * The mine header's shortcut grid; MineFragment handles the taps by the entry's type.
 */
public class MineTopAdapter extends BaseQuickAdapter<MineTotalBean.Top, BaseViewHolder> {

    public MineTopAdapter(List<MineTotalBean.Top> data) {
        super(R.layout.item_mine_top_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineTotalBean.Top item) {
        // Only the title is bound; MineFragment handles the taps.
        helper.setText(R.id.tv_top_title, item.getTitle());
    }
}
