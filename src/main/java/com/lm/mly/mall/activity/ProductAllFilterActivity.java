/*
 * Lists the products of one category in a two-column grid on top of the shared list base.
 * processLogic asks the presenter for the category's filter tabs, which arrive in getFilterData
 * and fill the sort bar's drawer. The base class requests pages through loadListData, and the
 * presenter returns them in getData. Changing sort, price or drawer tags in ProductSortBar calls
 * onRefresh on the refresh layout, and the following list requests use the new values.
 */
package com.lm.mly.mall.activity;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.mall.adapter.MallProductAdapter;
import com.lm.mly.mall.entity.ProductAllFilterEntity;
import com.lm.mly.mall.entity.ProductEntity;
import com.lm.mly.mall.entity.ProductFilterEntity;
import com.lm.mly.mall.mvp.contract.ProductAllFilterContract;
import com.lm.mly.mall.mvp.presenter.ProductAllFilterPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Products of one category (category_id, level: from the mall feed's category grid or the category
 * screen), page by page, with the sort bar and filter drawer; the drawer's tags come from the
 * category's filter tabs (Shop/1006), the list from Shop/1007.
 */
@Route(path = "/mall/productAllFilterActivity")
public class ProductAllFilterActivity extends BaseMvpListActivity2<ProductAllFilterContract.View, ProductAllFilterContract.Presenter>
        implements ProductAllFilterContract.View {

    /**
     * Both values come from the intent and are sent unchanged with the tab request and every list
     * request.
     */
    private String category_id;
    private String level;
    /**
     * Holds the current sort, price range and selected filter params, which loadListData reads for
     * each page.
     */
    private ProductSortBar sortBar;
    private MallProductAdapter mProductAdapter;

    @Override
    public int getContentId() {
        return R.layout.activity_product_filter;
    }

    @Override
    protected void initWidget() {
        category_id = getIntent().getStringExtra("category_id");
        level = getIntent().getStringExtra("level");
        ((CommonTitleBar) findViewById(R.id.titlebar)).setListener((v, action, extra) -> finish());
        sortBar = new ProductSortBar(this, () -> onRefresh(rlRefreshLayout));
        // The category chooser is hidden because the category is fixed by the intent.
        findViewById(R.id.rl_category).setVisibility(View.GONE);
        mProductAdapter = new MallProductAdapter(new ArrayList<>());
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mProductAdapter);
        adapter = mProductAdapter;
        // The base-class fields are set before super.initWidget(), which is called last.
        rlRefreshLayout = findViewById(R.id.srl_layout);
        super.initWidget();
    }

    @Override
    protected void processLogic() {
        mPresenter.getData(level, category_id);
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        // Each page reads the sort bar's values at call time, so a page requested after a filter
        // change uses the new values.
        mPresenter.getListData(page, pageSize, sortBar.priceLow, sortBar.priceUp, sortBar.filterAdapter.mParams, level, category_id, sortBar.sort);
    }

    @Override
    public void getData(ProductAllFilterEntity entity) {
        // finishRefresh is called on every page reply, including replies to load-more requests.
        rlRefreshLayout.finishRefresh(true);
        List<ProductEntity> list = entity.getData();
        showPage(list);
        // The empty view appears only when the adapter holds no products after showPage.
        if (mProductAdapter.getData().isEmpty()) mProductAdapter.setEmptyView(empty());
    }

    // The filter tabs reach the drawer through getFilterData.
    @Override
    public void getTopData(ProductAllFilterEntity entity) {
    }

    @Override
    public void getFilterData(List<ProductFilterEntity> filterEntities) {
        // Replaces the drawer's tags with the category's tabs.
        sortBar.filterAdapter.setNewData(filterEntities);
    }

    @Override
    public ProductAllFilterContract.Presenter createPresenter() {
        return new ProductAllFilterPresenter();
    }

    @Override
    public ProductAllFilterContract.View createView() {
        return this;
    }
}
