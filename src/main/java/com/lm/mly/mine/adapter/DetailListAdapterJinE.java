/*
 * Shows DetailListJinEBean entries in the shared item_deal_list row with the gold amount as the
 * count. An icon is loaded from each item's URL into the count icon view.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.bean.DetailListJinEBean;

import java.util.List;

public class DetailListAdapterJinE extends BaseQuickAdapter<DetailListJinEBean.DataBean, BaseViewHolder> {
    public DetailListAdapterJinE(@Nullable List<DetailListJinEBean.DataBean> data) {
        super(R.layout.item_deal_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailListJinEBean.DataBean item) {
        helper.setText(R.id.tv_deal_name, item.getExtra())
                .setText(R.id.tv_deal_time, item.getCreate_time())
                .setText(R.id.tv_deal_count, item.getGold());
        // The icon is loaded per item by URL through the shared ImageLoaderHelper with the
        // adapter's context.
        ImageLoaderHelper.getInstance().load(mContext,item.getIcon(), (ImageView) helper.getView(R.id.iv_deal_count_icon));
    }
}
