/*
 * Binds the product lines inside one order card: image, product name, spec and an evaluation
 * button. The type handed down from the order list decides whether that button appears. When it
 * does, the label and background reflect whether the product is already commented. Taps on the
 * button go to the child-click listener set by the order list adapter.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.bean.OrderListBean;

import java.util.List;

public class OrderListSecondAdapter extends BaseQuickAdapter<OrderListBean.OrderData.ProductData, BaseViewHolder> {

    private int type = 1;

    /**
     * Leaves type at 1, so rows built through this constructor never show the evaluation button.
     */
    @Deprecated
    public OrderListSecondAdapter(@Nullable List<OrderListBean.OrderData.ProductData> data) {
        super(R.layout.item_mine_order_list_item, data);
    }

    public OrderListSecondAdapter(@Nullable List<OrderListBean.OrderData.ProductData> data, int type) {
        super(R.layout.item_mine_order_list_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderData.ProductData item) {
        ImageView ivProduct = helper.getView(R.id.iv_product);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg(), ivProduct);
        helper.setText(R.id.tv_product_name, item.getProductName())
                .setText(R.id.tv_spec, item.getSpec_title())
                .addOnClickListener(R.id.tv_evaluation);
        // Only types 3 and 5 show the button; setVisible(false) keeps its space as INVISIBLE
        // rather than GONE.
        if (type != 3 && type != 5) {
            helper.setVisible(R.id.tv_evaluation, false);
        } else {
            helper.setVisible(R.id.tv_evaluation, true)
                    .setText(R.id.tv_evaluation, item.getIs_comment().equals("0") ? "评 价" : "已评价");
            TextView tvEvaluation = helper.getView(R.id.tv_evaluation);
            if (item.getIs_comment().equals("0")) {
                tvEvaluation.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_click_fssf4546));
            } else {
                tvEvaluation.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_unclick_fssf4546));
            }
        }

    }
}
