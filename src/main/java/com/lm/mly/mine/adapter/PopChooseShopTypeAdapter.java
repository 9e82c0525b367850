/*
 * Shows a single-choice list of shop types in a popup, reusing the bank-card row layout.
 * changeState stores the chosen position and rebinds all rows. Each row then sets or clears its
 * item's checked flag and mirrors it in the indicator's enabled state.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mine.bean.MerchantEntryBean;

import java.util.List;

public class PopChooseShopTypeAdapter extends BaseQuickAdapter<MerchantEntryBean.Bus_type, BaseViewHolder> {
    /**
     * Selected adapter position; -1 keeps whatever checked flags the items arrived with.
     */
    private int pos = -1;

    public PopChooseShopTypeAdapter(@Nullable List<MerchantEntryBean.Bus_type> data) {
        super(R.layout.item_pop_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantEntryBean.Bus_type item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // The chosen row is checked; another row loses its check only once a real choice exists,
        // e.g. after changeState(0) a previously checked row 3 is cleared.
        if (pos == helper.getAdapterPosition()) {
            item.setChecked(true);
        } else if (pos != helper.getAdapterPosition() && item.isChecked() && pos != -1) {
            item.setChecked(false);
        }
        helper.getView(R.id.iv_state).setEnabled(item.isChecked());
    }

    public void changeState(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }
}
