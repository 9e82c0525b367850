/*
 * Shows the points products in a paged, pull-to-refresh list titled by the "title" extra, with a
 * back action that closes the screen. The base list activity asks loadListData for each page. The
 * presenter fetches points products with only the page and page size set, and answers through
 * getDataJiFen, which ends the refresh, passes the page to showPage and adds an empty view if the
 * adapter still holds nothing. The "from" extra is exposed through getTypeFrom, and the other view
 * callbacks of the contract are left empty.
 */
package com.lm.mly.newa;

import android.support.v7.widget.LinearLayoutManager;

import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.mall.adapter.JiFenProductAdapter;
import com.lm.mly.mall.entity.JiFenListEntity;
import com.lm.mly.mall.entity.ProductEntity;
import com.lm.mly.mall.entity.ProductFilterEntity;
import com.lm.mly.mall.entity.ProductOperatedListEntity;
import com.lm.mly.mall.mvp.contract.ProductOperatedFilterContract;
import com.lm.mly.mall.mvp.presenter.ProductOperatedFilterPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Full list of the points zone, opened by its "更多" (title, type, from): the points products
 * (Shop/1029), page by page.
 */
public class JiFenOperatedActivity extends BaseMvpListActivity2<ProductOperatedFilterContract.View, ProductOperatedFilterContract.Presenter>
        implements ProductOperatedFilterContract.View {

    /**
     * Typed reference to the same adapter that is also stored in the inherited adapter field, kept
     * so getData() and setEmptyView can be called without a cast.
     */
    private JiFenProductAdapter mAdapter;

    @Override
    public int getContentId() {
        return R.layout.activity_jifen_operated;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        titlebar.setListener((v, action, extra) -> finish());
        // Starts with an empty list; rows arrive only through showPage once the presenter answers.
        mAdapter = new JiFenProductAdapter(new ArrayList<>());
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The inherited recyclerView, adapter and rlRefreshLayout fields are all assigned before
        // super.initWidget() is called, so that call sees them set.
        adapter = mAdapter;
        rlRefreshLayout = findViewById(R.id.smart_refresh);
        super.initWidget();
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        // Every filter argument is empty or null, so only page and pageSize shape the request; the
        // same call serves both refresh and load-more.
        mPresenter.getListDataJifen(page, pageSize, "", "", "", "", null, null, null);
    }

    @Override
    public void getDataJiFen(List<JiFenListEntity.DataBean> list) {
        // Ends the pull-to-refresh indicator as a success on every answer, including a load-more
        // page.
        rlRefreshLayout.finishRefresh(true);
        showPage(list);
        // Checked after showPage, so the empty view appears only when the whole list is empty, not
        // just when this page came back empty.
        if (mAdapter.getData().isEmpty()) mAdapter.setEmptyView(empty());
    }

    @Override
    public int getTypeFrom() {
        // Falls back to 0 when the screen was opened without a "from" extra.
        return getIntent().getIntExtra("from", 0);
    }

    // The points list has no filters and no ordinary products.
    @Override
    public void getData(List<ProductEntity> list) {
    }

    @Override
    public void getFilterData(List<ProductFilterEntity> list) {
    }

    @Override
    public void setFilterTop(ProductOperatedListEntity list) {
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
