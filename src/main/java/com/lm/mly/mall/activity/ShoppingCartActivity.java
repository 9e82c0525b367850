/*
 * Keeps the cart as one flat list, items, in which shop rows of type 1 are followed by their goods
 * rows of type 2. A separate set, checked, holds the selected goods, and the inner CartAdapter
 * renders both. Each resume asks the presenter for data, and getCartData replaces the list and
 * clears every selection. The check-box handlers on shop rows, goods rows and the select-all box
 * change checked, redraw the list and recompute a total that counts only checked goods. Settling
 * sends the checked goods, in list order, as JSON to the order confirmation route.
 */
package com.lm.mly.mall.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.ShopEntity;
import com.lm.mly.mall.entity.ShopGoodsEntity;
import com.lm.mly.mall.holder.ShoppingCartGroupViewHolder;
import com.lm.mly.mall.holder.ShoppingCartNormalViewHolder;
import com.lm.mly.mall.mvp.contract.ShoppingCartContract;
import com.lm.mly.mall.mvp.presenter.ShoppingCartPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.melvebex.cartlayout.ParseHelper;
import com.melvebex.cartlayout.bean.CartItemBean;
import com.melvebex.cartlayout.bean.ICartItem;
import com.melvebex.cartlayout.listener.OnCartNumChangeListener;
import com.melvebex.cartlayout.viewholder.CartViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 购物车: goods by shop, each with a check box, − / + (sent to the server first) and delete; the
 * total of the checked goods, and "结算" with them to the order confirmation.
 */
@Route(path = "/mall/shoppingCartActivity", extras = 1001)
public class ShoppingCartActivity extends BaseMvpAcitivity<ShoppingCartContract.View, ShoppingCartContract.Presenter>
        implements ShoppingCartContract.View {

    /**
     * Flat list in display order. Which goods belong to a shop row is worked out from positions by
     * ParseHelper.
     */
    private final List<ICartItem> items = new ArrayList<>();
    /**
     * Selected goods. Membership relies on ShopGoodsEntity equality, and the set is emptied on
     * every reload.
     */
    private final Set<ShopGoodsEntity> checked = new HashSet<>();
    private final CartAdapter adapter = new CartAdapter();
    private TextView tvTotal;
    private TextView tvEmpty;
    private CheckBox cbAll;

    @Override
    public int getContentId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((v, action, extra) -> finish());
        RecyclerView rvCart = findViewById(R.id.rv_cart);
        rvCart.setLayoutManager(new LinearLayoutManager(this));
        rvCart.setAdapter(adapter);
        tvTotal = findViewById(R.id.tv_total);
        tvEmpty = findViewById(R.id.tv_empty);
        cbAll = findViewById(R.id.cb_all);
        // Rebuilds checked from scratch: every goods row when the box is now checked, none when it
        // is unchecked.
        cbAll.setOnClickListener(v -> {
            checked.clear();
            for (ICartItem item : items) {
                if (cbAll.isChecked() && item.getItemType() == 2) checked.add((ShopGoodsEntity) item);
            }
            adapter.notifyDataSetChanged();
            calculate();
        });
        findViewById(R.id.tv_settle).setOnClickListener(v -> {
            if (checked.isEmpty()) {
                showToast("请选择商品");
                return;
            }
            // Walks items rather than the set, so the goods keep their display order.
            List<ShopGoodsEntity> goods = new ArrayList<>();
            for (ICartItem item : items) {
                if (checked.contains(item)) goods.add((ShopGoodsEntity) item);
            }
            ARouter.getInstance().build("/order/orderConfirmActivity").withString("from", "ShoppingCart")
                    .withString("data", new Gson().toJson(goods)).navigation(this);
        });
    }

    @Override
    protected void processLogic() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, which also drops any selection the user had made.
        mPresenter.getCartData();
    }

    @Override
    public ShoppingCartContract.Presenter createPresenter() {
        return new ShoppingCartPresenter();
    }

    @Override
    public ShoppingCartContract.View createView() {
        return this;
    }

    @Override
    public void getCartData(List<CartItemBean> data) {
        items.clear();
        items.addAll(data);
        checked.clear();
        cbAll.setChecked(false);
        tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * Sums price × count over the checked goods in BigDecimal and rounds only the final sum,
     * half-up, to two places. Example: 19.90 × 3 plus 5 × 1 shows as 64.70.
     */
    private void calculate() {
        BigDecimal total = BigDecimal.ZERO;
        for (ShopGoodsEntity goods : checked) {
            total = total.add(new BigDecimal(goods.getProduct_price()).multiply(new BigDecimal(goods.getProduct_num())));
        }
        tvTotal.setText("合计：￥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    /**
     * Sends the delete through the presenter, then removes the row locally without waiting for a
     * reply.
     */
    private void delete(int position) {
        ShopGoodsEntity goods = (ShopGoodsEntity) items.get(position);
        mPresenter.deletedCart(goods.getCart_id());
        checked.remove(goods);
        // The shop row is looked up while the goods row is still in the list.
        int group = ParseHelper.getGroupPosition(items, position);
        items.remove(position);
        // Example: in [S0, G1, S2, G3], deleting position 3 leaves [S0, G1, S2]. No goods follow
        // S2, so S2 is removed as well.
        if (ParseHelper.getChildList(items, group + 1).isEmpty()) items.remove(group);
        tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * Reads items and checked straight from the activity. Every bind sets its listeners again, so
     * a recycled holder acts on its current row.
     */
    private class CartAdapter extends RecyclerView.Adapter<CartViewHolder> {

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getItemType();
        }

        @Override
        public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 1 is a shop row. Any other type gets a goods holder whose count buttons and
            // recalculation are routed to the presenter and to calculate.
            if (viewType == 1) {
                return new ShoppingCartGroupViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_shopping_cart_group, parent, false), R.id.cb_check);
            }
            return new ShoppingCartNormalViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shopping_cart_goods, parent, false), R.id.cb_check) {
                @Override
                public void onCartNumChange(String cartId, int type, OnCartNumChangeListener listener) {
                    // The holder's listener travels with the request to the presenter.
                    mPresenter.onCartNumChange(cartId, type, listener);
                }

                @Override
                public void onNeedCalculate() {
                    calculate();
                }
            };
        }

        @Override
        public void onBindViewHolder(CartViewHolder holder, int position) {
            ICartItem item = items.get(position);
            holder.bindData(item);
            if (item.getItemType() == 1) {
                // Computed at bind time. The shop box shows as checked only when all of its goods
                // are in checked.
                List<ICartItem> children = ParseHelper.getChildList(items, position + 1);
                holder.mCheckBox.setText(((ShopEntity) item).getShop_name());
                holder.mCheckBox.setChecked(checked.containsAll(children));
                // Adds or removes all of the shop's goods to match the box, then redraws so their
                // boxes follow.
                holder.mCheckBox.setOnClickListener(v -> {
                    for (ICartItem child : children) {
                        if (holder.mCheckBox.isChecked()) checked.add((ShopGoodsEntity) child);
                        else checked.remove(child);
                    }
                    notifyDataSetChanged();
                    calculate();
                });
                return;
            }
            ShopGoodsEntity goods = (ShopGoodsEntity) item;
            ShoppingCartNormalViewHolder goodsHolder = (ShoppingCartNormalViewHolder) holder;
            goodsHolder.mTvProductName.setText(goods.getProduct_name());
            goodsHolder.mTvProductprice.setText("￥" + goods.getProduct_price());
            goodsHolder.mTvSJY.setText(goods.getProduct_sjy());
            goodsHolder.mTvProductNum.setText(goods.getProduct_num());
            ImageLoaderHelper.getInstance().load(ShoppingCartActivity.this, goods.getProduct_img(), goodsHolder.mRoundImageView);
            holder.mCheckBox.setChecked(checked.contains(goods));
            holder.mCheckBox.setOnClickListener(v -> {
                if (holder.mCheckBox.isChecked()) checked.add(goods);
                else checked.remove(goods);
                notifyDataSetChanged();
                calculate();
            });
            // Reads the position when the tap happens, since earlier deletions shift the rows
            // after this bind.
            goodsHolder.mIvDelete.setOnClickListener(v -> delete(holder.getAdapterPosition()));
        }
    }
}
