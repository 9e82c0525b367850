/*
 * Lists agent options with title and money and keeps at most one row checked. changeState records
 * the chosen adapter position and redraws every row. convert then rewrites each item's checked
 * flag by comparing its position with that record.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mine.bean.AgentListBean;

import java.util.List;

public class AgentAdapter extends BaseQuickAdapter<AgentListBean, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no row starts checked.
     */
    private int pos = -1;

    public AgentAdapter(@Nullable List<AgentListBean> data) {
        super(R.layout.item_agent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentListBean item) {

        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_money, item.getMoney() + "");

        if (pos == helper.getAdapterPosition()) {
            item.setChecked(true);
        } else {
            item.setChecked(false);
        }

        helper.setChecked(R.id.cb_agent_default, item.isChecked());
    }

    public void changeState(int pos) {
        this.pos = pos;
        // A full refresh is needed so the previously checked row is rebound and unchecked too.
        notifyDataSetChanged();
    }
}
