/*
 * Binds each order card in an order list and builds a nested OrderListSecondAdapter for the
 * order's products. The type passed in selects the mode: type 10 shortens the price summary and
 * shows the buttons by status, and the type is also passed to the nested adapter. Button taps are
 * registered as child clicks for the host to handle. Nested item clicks open order detail, and
 * evaluation taps open the publish-evaluation screen.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.util.ZImageGetter;
import com.lm.mly.mine.bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.OrderData, BaseViewHolder> {

    /**
     * Mode shared by every row and by each nested product adapter; 10 switches to the
     * status-driven layout, and the one-argument constructor leaves it at 1.
     */
    private int type = 1;

    public OrderListAdapter(@Nullable List<OrderListBean.OrderData> data) {
        super(R.layout.item_mine_order_list_1, data);
    }

    public OrderListAdapter(@Nullable List<OrderListBean.OrderData> data, int type) {
        super(R.layout.item_mine_order_list_1, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderData item) {
        // Builds an HTML summary, e.g. num 2, str "实付", total "30" gives "共2件商品，实付: 30" with both
        // numbers in red.
        String str = "共<font color='#ff4546'>" + item.getNum() + "</font>件商品，" + item.getStr() + ": <font color='#ff4546'>" +
                item.getTotal_price() + "</font>";
        // Type 10 drops the item-count part and keeps only the label and the red total.
        if(type== 10){
            str = item.getStr() + ": <font color='#ff4546'>" + item.getTotal_price() + "</font>";
        }
        TextView tvOrderPrice = helper.getView(R.id.tv_order_price);
        // Html.fromHtml turns the font tags into colored spans; the ZImageGetter is the callback
        // used for any img tag in the text.
        tvOrderPrice.setText(Html.fromHtml(str, new ZImageGetter(tvOrderPrice),
                null));
        ImageView iv = helper.getView(R.id.iv_coin);
        ImageLoaderHelper.getInstance().load(mContext, App.model.getCoin_url(), iv);
        // Each addOnClickListener routes the tap to the adapter's child-click listener, so the
        // host tells the buttons apart by view id; the rush button shows only when can_rush is
        // exactly "1".
        helper.setText(R.id.tv_store_name, item.getBusiness_title())
                .setText(R.id.tv_sjy_num, item.getCoin())
                .setText(R.id.tv_coin, item.getCoin())
                .setText(R.id.btn_rush, "催单")
                .setGone(R.id.btn_rush, item.getCan_rush() != null && item.getCan_rush().equals("1"))
                .addOnClickListener(R.id.tv_store_name)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.btn_rush)
                .addOnClickListener(R.id.btn_confirm)
                .addOnClickListener(R.id.btn_cancel_order);
        TextView tv_coin = helper.getView(R.id.tv_coin);
        // For goods type "7", the coin text is replaced with the contribution value, e.g.
        // goods_sugar 5 shows " +5贡献值".
        if ("7".equals(item.getOrder_goods_type())) {
            helper.setText(R.id.tv_coin, " +" + item.getGoods_sugar() + "贡献值");
            iv.setVisibility(View.GONE);
            tv_coin.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
            tv_coin.setVisibility(View.GONE);
        }

        ImageView ivCard = helper.getView(R.id.iv_pindan);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg(), ivCard);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        TextView tvConfirm = helper.getView(R.id.btn_confirm);
        TextView tvCancel = helper.getView(R.id.btn_cancel_order);
        // need_pay takes precedence: an order that both needs payment and can be refunded shows
        // only "去付款".
        if ("1".equals(item.getNeed_pay())) {
            tvConfirm.setText("去付款");
            tvConfirm.setVisibility(View.VISIBLE);
        } else if ("1".equals(item.getCan_refund())) {
            tvConfirm.setText("申请退款");
            tvConfirm.setVisibility(View.VISIBLE);
        } else {
            tvConfirm.setVisibility(View.GONE);
        }
        if ("1".equals(item.getCan_cancel())) {
            tvCancel.setText("取消订单");
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
        }

        // type 10 时仅在状态为 "0" 时显示按钮
        if(type == 10){
            // In type 10 this overrides the visibility chosen above, so both buttons show only for
            // status "0"; the status must be non-null here.
            tvConfirm.setVisibility(item.getStatus().equals("0") ? View.VISIBLE : View.GONE);
            tvCancel.setVisibility(item.getStatus().equals("0") ? View.VISIBLE : View.GONE);
        }

        // setVisible toggles between VISIBLE and INVISIBLE, so the delete icon keeps its space; it
        // shows for a cancelled order (is_cancle above 0) or status "3".
        helper.setVisible(R.id.iv_delete, item.getIs_cancle() > 0 || item.getStatus().equals("3"));
        RecyclerView rlvProduct = helper.getView(R.id.rv_product);

        // A new layout manager and adapter are created on every bind, so the nested list always
        // reflects the item that is bound now.
        rlvProduct.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        OrderListSecondAdapter list = new OrderListSecondAdapter(item.getProductData(), type);
        rlvProduct.setAdapter(list);
        // The lambda captures this row's item, so a tap on any product opens that order's detail,
        // but only when can_detail is "1".
        list.setOnItemClickListener((adapter, view, position) -> {
            if ("1".equals(item.getCan_detail())) {
                ARouter.getInstance()
                        .build("/mine/OrderDetailActivity")
                        .withString("order_id", item.getOrder_id())
                        .navigation();
            }
        });
        list.setOnItemChildClickListener((adapter, view, position) -> {
            // The clicked product is taken from the nested adapter's data at the reported
            // position.
            OrderListBean.OrderData.ProductData productData = (OrderListBean.OrderData.ProductData) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_evaluation:
                    // Opens the publish-evaluation screen only for products not yet commented;
                    // getIs_comment must be non-null.
                    if (!productData.getIs_comment().equals("1")) {
                        ARouter.getInstance().build("/mall/mallEvaluationPublishActivity")
                                .withString("_id", productData.get_id())
                                .navigation();
                    }
                    break;
                default:
                    break;
            }
        });
    }
}
