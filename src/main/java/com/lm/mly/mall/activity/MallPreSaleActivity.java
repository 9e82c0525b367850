/*
 * Shows presale products in a two-column grid, filled page by page. loadListData turns each page
 * request into a presenter call that carries the current sort. At start only the tab filters are
 * requested, and getTitleFilterData builds one equal-width text tab per filter. Tapping a tab
 * highlights it, stores its type_id in sort and refreshes the list, so every later page stays
 * inside the chosen tab.
 */
package com.lm.mly.mall.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.mall.adapter.MallProductAdapter;
import com.lm.mly.mall.entity.ProductAllFilterEntity;
import com.lm.mly.mall.entity.ProductEntity;
import com.lm.mly.mall.mvp.contract.MallPreSaleContract;
import com.lm.mly.mall.mvp.presenter.MallPreSalePresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Presale products (banner and feed links of type 5), page by page, each with its countdown; the tabs
 * over the list come from Shop/1016 and each sorts the list by its type_id (Shop/1017).
 */
@Route(path = "/mall/mallPreSaleActivity")
public class MallPreSaleActivity extends BaseMvpListActivity2<MallPreSaleContract.View, MallPreSaleContract.Presenter>
        implements MallPreSaleContract.View {

    /**
     * Empty until a tab is tapped, so the first pages are requested with no type_id.
     */
    private String sort = "";
    private MallProductAdapter mProductAdapter;
    private LinearLayout mLlTabs;

    @Override
    public int getContentId() {
        return R.layout.activity_mall_pre_sale;
    }

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.titlebar)).setListener((v, action, extra) -> finish());
        mLlTabs = findViewById(R.id.ll_tabs);
        mProductAdapter = new MallProductAdapter(new ArrayList<>());
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mProductAdapter);
        // The grid, adapter and refresh layout are assigned to the inherited fields before
        // super.initWidget() runs, so those fields are already set when it runs.
        adapter = mProductAdapter;
        rlRefreshLayout = findViewById(R.id.srl_layout);
        super.initWidget();
    }

    @Override
    protected void processLogic() {
        mPresenter.getFilterData();
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        mPresenter.getListData(sort, page, pageSize);
    }

    @Override
    public void getTitleFilterData(ProductAllFilterEntity filterEntities) {
        // Old tabs are cleared first, so a repeated filter answer replaces the tabs rather than
        // adding to them.
        mLlTabs.removeAllViews();
        for (ProductAllFilterEntity.TabFilterBean tab : filterEntities.getTab_filter()) {
            TextView tv = new TextView(this);
            tv.setText(tab.getType_title());
            tv.setGravity(Gravity.CENTER);
            // Width 0 with weight 1 splits the row evenly; four filters give four tabs, each a
            // quarter wide.
            tv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tv.setOnClickListener(v -> {
                // Every tab is reset to black before the tapped one is coloured, so only one tab
                // stays highlighted.
                for (int i = 0; i < mLlTabs.getChildCount(); i++) {
                    ((TextView) mLlTabs.getChildAt(i)).setTextColor(ContextCompat.getColor(this, R.color.black));
                }
                tv.setTextColor(ContextCompat.getColor(this, R.color.color_fssf4546));
                sort = tab.getType_id();
                // Starts a refresh so that the list reloads under the new sort.
                onRefresh(rlRefreshLayout);
            });
            mLlTabs.addView(tv);
        }
    }

    @Override
    public void getListData(List<ProductEntity> list) {
        // Called for every page answer, not only for refreshes.
        rlRefreshLayout.finishRefresh(true);
        showPage(list);
        // The empty view is set only when the adapter holds no products after this page is shown.
        if (mProductAdapter.getData().isEmpty()) mProductAdapter.setEmptyView(empty());
    }

    @Override
    public MallPreSaleContract.Presenter createPresenter() {
        return new MallPreSalePresenter();
    }

    @Override
    public MallPreSaleContract.View createView() {
        return this;
    }
}
