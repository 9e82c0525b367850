/*
 * Binds DetailListBean2 records into the shared item_deal_list row: extra as the name, the
 * creation time, the sugar amount as the count, and an icon loaded from each item's URL.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.bean.DetailListBean2;

import java.util.List;

public class DetailListAdapter2 extends BaseQuickAdapter<DetailListBean2.Data, BaseViewHolder> {

    public DetailListAdapter2(@Nullable List<DetailListBean2.Data> data) {
        super(R.layout.item_deal_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailListBean2.Data item) {
        helper.setText(R.id.tv_deal_name, item.getExtra())
                .setText(R.id.tv_deal_time, item.getCreate_time())
                .setText(R.id.tv_deal_count, item.getSugar());
        // The icon comes from the item's own URL rather than a bundled resource, so rows can show
        // different icons.
        ImageLoaderHelper.getInstance().load(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_deal_count_icon));
    }
}
