/*
 * Binds each flash-sale entry's title, short title, prefixed original price, stock and price into
 * item_gouwu_bottom and loads its image into iv_img.
 */
package com.lm.mly.newa.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.QiangGouListEntity;

import java.util.List;

public class GouWuListAdapter extends BaseQuickAdapter<QiangGouListEntity.DataBean, BaseViewHolder> {
    public GouWuListAdapter(@Nullable List<QiangGouListEntity.DataBean> data) {
        super(R.layout.item_gouwu_bottom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiangGouListEntity.DataBean item) {
        // Unlike the discount-buy and free-buy adapters, stock is shown without any prefix or unit
        // and the price text has no currency sign.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getShort_title())
                .setText(R.id.tv_old_price, "原价" + item.getOriginal_price())
                .setText(R.id.tv_size, item.getStock() )
                .setText(R.id.tv_price, item.getPrice());
        ImageView imageView = helper.getView(R.id.iv_img);
        // ImageLoaderHelper loads the image by URL into the recycled view, so each bind replaces
        // the previous row's picture.
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), imageView);
    }
}
