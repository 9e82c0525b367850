/*
 * Binds flash-sale entries as group-buy rows on the same item_qianggou_bottom layout that
 * QiangGouListAdapter uses.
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

public class PinDanListAdapter extends BaseQuickAdapter<QiangGouListEntity.DataBean, BaseViewHolder> {
    public PinDanListAdapter(@Nullable List<QiangGouListEntity.DataBean> data) {
        super(R.layout.item_qianggou_bottom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiangGouListEntity.DataBean item) {
        // Differs from QiangGouListAdapter only in showing group_price instead of price and
        // relabelling the buy button; the other fields are bound identically.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getShort_title())
                .setText(R.id.tv_old_price, "原价" + item.getOriginal_price())
                .setText(R.id.tv_size, item.getStock() )
                .setText(R.id.tv_price, item.getGroup_price())
                .setText(R.id.tv_buy,"立即拼单");
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), imageView);
    }
}
