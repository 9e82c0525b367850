/*
 * Renders each address entry as an item_adr_list row with the name, a space-joined province, city,
 * area and street line, a masked phone number, and a default tag.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mine.bean.AdrListBean;

import java.util.List;

public class AdrListAdapter extends BaseQuickAdapter<AdrListBean.Data, BaseViewHolder> {

    private List<AdrListBean.Data> data;

    public AdrListAdapter(@Nullable List<AdrListBean.Data> data) {
        super(R.layout.item_adr_list, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdrListBean.Data item) {
        if (item != null) {
            helper.setText(R.id.tv_adr_name, item.getName())
                    .setText(R.id.tv_adr_adr, item.getPro_name() + " " + item.getCity_name() + " " + item.getArea_name() + " " + item.getAddress());
            String phone = item.getMobile();
            // Only 11-character numbers are masked, keeping the first 3 and last 4, e.g.
            // 13812345678 becomes 138****5678. Any other length is shown unchanged.
            if (phone.length() == 11) {
                phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            }
            helper.setText(R.id.tv_adr_phone, phone);
            // setGone shows the default tag when is_def is true and removes it from layout
            // otherwise.
            helper.setGone(R.id.tv_adr_type, item.getIs_def());
        }
    }
}
