/*
 * Shows a single-choice list of withdrawal methods in a popup, reusing the bank-card row layout.
 * changeState stores the chosen position and rebinds every row. Rows write the choice into their
 * item's is_def field, and the indicator is enabled from isChecked().
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mine.bean.PutWayBean;

import java.util.List;

public class PutWayAdapter extends BaseQuickAdapter<PutWayBean, BaseViewHolder> {
    /**
     * -1 means no choice yet, so the items keep their initial default flags.
     */
    private int pos = -1;

    public PutWayAdapter(@Nullable List<PutWayBean> data) {
        super(R.layout.item_pop_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutWayBean item) {
        helper.setText(R.id.tv_name, item.getWayName());
        // The chosen row gets is_def 1; other checked rows are reset to 0 only when pos is not -1.
        if (pos == helper.getAdapterPosition()) {
            item.setIs_def(1);
        } else if (pos != helper.getAdapterPosition() && item.isChecked() && pos != -1) {
            item.setIs_def(0);
        }
        helper.getView(R.id.iv_state).setEnabled(item.isChecked());
    }

    public void changeState(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }
}
