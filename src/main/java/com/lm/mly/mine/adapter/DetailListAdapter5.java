/*
 * Shows detail records in the shared item_deal_list row with the ticket amount as the count. The
 * count icon is hidden on every row.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mine.bean.DetailListBean;

import java.util.List;

public class DetailListAdapter5 extends BaseQuickAdapter<DetailListBean.Data, BaseViewHolder> {
    public DetailListAdapter5(@Nullable List<DetailListBean.Data> data) {
        super(R.layout.item_deal_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailListBean.Data item) {
        // The icon is set to GONE on each bind and never made visible, which is consistent because
        // no row of this adapter shows it.
        helper.setText(R.id.tv_deal_name, item.getExtra())
                .setText(R.id.tv_deal_time, item.getCreate_time())
                .setText(R.id.tv_deal_count, item.getTicket());
        ((ImageView) helper.getView(R.id.iv_deal_count_icon)).setVisibility(View.GONE);
    }
}
