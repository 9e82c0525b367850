/*
 * Binds each detail category into an item_detail_category row: the title text plus an icon loaded
 * by URL through ImageLoaderHelper.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.bean.DetailListBean;

import java.util.List;

public class DetailListAdapter extends BaseQuickAdapter<DetailListBean.Data, BaseViewHolder> {
    public DetailListAdapter(@Nullable List<DetailListBean.Data> data) {
        super(R.layout.item_detail_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailListBean.Data item) {
        helper.setText(R.id.tv_deal_category_title,item.getTitle());
        // The cast requires iv_deal_category_icon in that layout to be an ImageView.
        ImageLoaderHelper.getInstance().load(mContext,item.getImg_url(), (ImageView) helper.getView(R.id.iv_deal_category_icon));
    }
}
