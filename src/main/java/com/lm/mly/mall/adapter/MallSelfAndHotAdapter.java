/*
 * Binds each product of one home section into item_mall_self_hot. The section type, fixed at
 * construction, decides the label text for every row, and each row opens the product detail route
 * by product id.
 */
package com.lm.mly.mall.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.MallHomeEntity;
import com.lm.mly.mall.entity.MallMultiEntity;

import java.util.List;

/**
 * Product grid of the hot (6), self-operated (7) and direct (9) home sections: image, name and short
 * title, with the section's label; a tap opens the product.
 */
public class MallSelfAndHotAdapter extends BaseQuickAdapter<MallHomeEntity.ResultDataBean.DataBean, BaseViewHolder> {

    /**
     * Section type from MallMultiEntity. Any value other than the hot or self-operated constants
     * gets the direct label.
     */
    private int type;

    public MallSelfAndHotAdapter(@Nullable List<MallHomeEntity.ResultDataBean.DataBean> data, int type) {
        super(R.layout.item_mall_self_hot, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallHomeEntity.ResultDataBean.DataBean item) {
        String label = type == MallMultiEntity.HOT_SELL ? "热卖" : type == MallMultiEntity.SELF_OPERATED ? "自营" : "直营";
        helper.setText(R.id.tv_label, label)
                .setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_product_description, item.getShort_title());
        ImageView ivProduct = helper.getView(R.id.iv_product);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), ivProduct);
        // Each bind sets a new listener that captures this row's item, so a recycled view opens
        // the right product.
        helper.itemView.setOnClickListener(v -> ARouter.getInstance().build("/mall/ProductDetailActivity")
                .withString("product_id", item.get_id())
                .navigation());
    }
}
