/*
 * Binds each wallet transaction row, showing its description, amount and creation time. The amount
 * icon is hidden in every row.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mine.bean.RedemptionWalletBean;

import java.util.List;

public class RedemptionWalletAdapter extends BaseQuickAdapter<RedemptionWalletBean.Data,BaseViewHolder> {

    public RedemptionWalletAdapter(@Nullable List<RedemptionWalletBean.Data> data) {
        super(R.layout.item_deal_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedemptionWalletBean.Data item) {
        // setGone with false makes the amount icon GONE, so the shared deal-list layout shows the
        // amount without its icon here.
        helper.setText(R.id.tv_deal_name, item.getExtra())
                .setText(R.id.tv_deal_count, item.getMoney())
                .setText(R.id.tv_deal_time, item.getCreate_time())
                .setGone(R.id.iv_deal_count_icon, false);
        
    }
}
