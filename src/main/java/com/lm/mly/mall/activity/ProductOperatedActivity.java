/*
 * Lists a feed section's products in a two-column grid on top of the shared list base.
 * processLogic asks for the section's top data by _id, and setFilterTop stores it for the category
 * chooser. Picking a category in that popup sets level and category_id, loads that category's
 * brands into the filter drawer through getFilterData, and refreshes the list. Each page request
 * from loadListData carries _id, the chosen category and the sort bar's values, and the presenter
 * reads the intent's type through getTypeFrom.
 */
package com.lm.mly.mall.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.mall.adapter.MallProductAdapter;
import com.lm.mly.mall.entity.JiFenListEntity;
import com.lm.mly.mall.entity.ProductEntity;
import com.lm.mly.mall.entity.ProductFilterEntity;
import com.lm.mly.mall.entity.ProductOperatedListEntity;
import com.lm.mly.mall.mvp.contract.ProductOperatedFilterContract;
import com.lm.mly.mall.mvp.presenter.ProductOperatedFilterPresenter;
import com.lm.mly.mall.popup.PopupCategory;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Full product list of a mall feed section or zone ("see more": title, type, _id, from; the half-price
 * zone starts it by explicit Intent with type 5), page by page, with the sort bar, a category chooser
 * (its brands then fill the drawer) and the filter drawer. The type picks the requests (Shop/1021 or
 * 1013 for the tabs; 1022, 1014, 1023, 1019, 1012 or 1027 for the list).
 */
@Route(path = "/mall/productOperatedActivity")
public class ProductOperatedActivity extends BaseMvpListActivity2<ProductOperatedFilterContract.View, ProductOperatedFilterContract.Presenter>
        implements ProductOperatedFilterContract.View {

    /**
     * Section id from the intent, sent with the top-data request and every list request.
     */
    private String _id;
    /**
     * Chosen category; both level and category_id stay null, and are sent as null, until a
     * category is picked in the popup.
     */
    private String level;
    private String category_id;
    private ProductSortBar sortBar;
    private MallProductAdapter mProductAdapter;
    /**
     * Reply to getFilterTopData; null until it arrives.
     */
    private ProductOperatedListEntity mTopData;

    @Override
    public int getContentId() {
        return R.layout.activity_product_filter;
    }

    @Override
    protected void initWidget() {
        _id = getIntent().getStringExtra("_id");
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        // The title is taken straight from the intent.
        titlebar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        titlebar.setListener((v, action, extra) -> finish());
        sortBar = new ProductSortBar(this, () -> onRefresh(rlRefreshLayout));
        findViewById(R.id.rl_category).setOnClickListener(v -> showCategoryPopup());
        mProductAdapter = new MallProductAdapter(new ArrayList<>());
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mProductAdapter);
        adapter = mProductAdapter;
        rlRefreshLayout = findViewById(R.id.srl_layout);
        super.initWidget();
    }

    @Override
    protected void processLogic() {
        mPresenter.getFilterTopData(_id);
    }

    private void showCategoryPopup() {
        // Taps are ignored until top data with a category list has arrived.
        if (mTopData == null || mTopData.getTab_category() == null) {
            return;
        }
        new PopupCategory(this, mTopData.getTab_category(), filterEntity -> {
            TextView tvCategory = findViewById(R.id.tv_category);
            // The chosen tab's name replaces the label, and the label turns red.
            tvCategory.setText(filterEntity.t.getTab_name());
            tvCategory.setTextColor(ContextCompat.getColor(this, R.color.color_fssf4546));
            level = filterEntity.t.getLevel();
            category_id = filterEntity.t.getTab_id();
            // Brands for the new category reach the drawer through getFilterData, and onRefresh
            // restarts the list with the new level and category.
            mPresenter.getBrandData(level, category_id);
            onRefresh(rlRefreshLayout);
        }).showPopup(findViewById(R.id.ll_title_bar));
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        mPresenter.getListData(page, pageSize, _id, level, category_id, sortBar.sort, sortBar.priceLow, sortBar.priceUp, sortBar.filterAdapter.mParams);
    }

    @Override
    public void getData(List<ProductEntity> list) {
        // finishRefresh is called on every page reply, including replies to load-more requests.
        rlRefreshLayout.finishRefresh(true);
        showPage(list);
        if (mProductAdapter.getData().isEmpty()) mProductAdapter.setEmptyView(empty());
    }

    @Override
    public void getFilterData(List<ProductFilterEntity> list) {
        sortBar.filterAdapter.setNewData(list);
    }

    @Override
    public void setFilterTop(ProductOperatedListEntity list) {
        mTopData = list;
    }

    // The points list has its own screen (JiFenOperatedActivity).
    @Override
    public void getDataJiFen(List<JiFenListEntity.DataBean> list) {
    }

    @Override
    public int getTypeFrom() {
        // Defaults to 0 when the intent has no type extra.
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public ProductOperatedFilterContract.Presenter createPresenter() {
        return new ProductOperatedFilterPresenter();
    }

    @Override
    public ProductOperatedFilterContract.View createView() {
        return this;
    }
}
