/*
 * Binds the product rows of one order's detail view, showing image, title, spec, price and
 * quantity for each product entry. Each row reads only its own item.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.bean.OrderDetailBean;

import java.util.List;

/**
 * Uses a single row layout for every product entry of the order.
 */
public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean, BaseViewHolder> {
    public OrderDetailAdapter(@Nullable List<OrderDetailBean.DataBean> data) {
        super(R.layout.item_mine_order_detail_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean item) {

        ImageView ivPro = helper.getView(R.id.iv_product);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), ivPro);
        // Formats by concatenation: a price of "12.00" shows as "12.00/" and a num of 3 shows as
        // "x3"; a null price shows as "null/".
        helper.setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_product_desc, item.getSpec_title())
                .setText(R.id.tv_product_price, item.getPrice() + "/")
                .setText(R.id.tv_product_num, "x" + item.getNum());
    }
}
