/*
 * Binds a bank card row: the bank name with the card number's last four characters, a default tag
 * shown when isDef is true, and a review status text.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mine.bean.BankCardListBean;

import java.util.List;

public class BankCardListAdapter extends BaseQuickAdapter<BankCardListBean.Data, BaseViewHolder> {

    public BankCardListAdapter(@Nullable List<BankCardListBean.Data> data) {
        super(R.layout.item_my_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardListBean.Data item) {
        String num = item.getBank_num();
        int size = num.length();
        // Numbers of 4 or fewer characters are shown whole, and longer ones keep only their tail,
        // e.g. 6222021234 becomes 1234.
        if (size > 4) {
            num = num.substring(size - 4, size);
        }
        helper.setGone(R.id.tv_adr_type, item.isDef());
        helper.setText(R.id.tv_bank_card_name, item.getBank_name() + "(" + num + ")");
        TextView tv_state = helper.getView(R.id.tv_state);
        // Only status "0" shows the not-passed text. Any other value, including null, shows the
        // passed text.
        if ("0".equals(item.getStatus())) {
            tv_state.setText("未通过");
        } else {
            tv_state.setText("已通过");
        }
    }
}
