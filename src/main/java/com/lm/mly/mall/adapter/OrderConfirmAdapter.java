/*
 * Binds each goods entry of an order confirmation into item_order_confirm. The price gets a
 * currency sign, the count gets an x, and the image is loaded into the rounded view.
 */
package com.lm.mly.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.OrderConfirmEntity;

import java.util.List;

/**
 * Goods of the order being confirmed: image, name, spec, price and count.
 */
public class OrderConfirmAdapter extends BaseQuickAdapter<OrderConfirmEntity.GoodsBean, BaseViewHolder> {

    public OrderConfirmAdapter(List<OrderConfirmEntity.GoodsBean> data) {
        super(R.layout.item_order_confirm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmEntity.GoodsBean item) {
        // Example: price 12.50 and num 2 show as ￥12.50 and x2. Values are shown exactly as
        // received, with no formatting.
        helper.setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_spec, item.getSpec_title())
                .setText(R.id.tv_product_price, "￥" + item.getPrice())
                .setText(R.id.tv_product_num, "x" + item.getNum());
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), (ImageView) helper.getView(R.id.riv_product));
    }
}
