/*
 * Shows the user's offline orders, page by page. It reuses the order list adapter, contract and
 * presenter, but calls the presenter's offlineOrder request. The views are bound by ButterKnife
 * fields, which initWidget then hands to the inherited list fields before the base setup runs.
 * Each page arrives as an OrderListBean, whose data list goes to showPage.
 */
package com.lm.mly.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.mine.adapter.OrderListAdapter;
import com.lm.mly.mine.arouter.Router;
import com.lm.mly.mine.bean.OrderListBean;
import com.lm.mly.mine.mvp.contract.OrderListContract;
import com.lm.mly.mine.mvp.presenter.OrderListPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 线下订单: the paged list of the user's offline (in-store) orders, shown with the order list's
 * row in its type 10 form.
 */
@Route(path = "/mine/OfflineOrderListActivity", extras = 1001)
public class OfflineOrderListActivity extends BaseMvpListActivity2<OrderListContract.View, OrderListContract.Presenter> implements OrderListContract.View {
    /**
     * These bound views are used from initWidget onward.
     */
    @BindView(R.id.rv_news)
    RecyclerView mRvNews;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    private OrderListAdapter mListAdapter;

    @Override
    public int getContentId() {
        return R.layout.layout_bar_refresh_list;
    }

    @Override
    protected void initWidget() {
        mTitleBar.getCenterTextView().setText(getIntent().getStringExtra(Router.TOPBAR_TITLE));
        mTitleBar.setListener((v, action, extra) -> finish());
        // The 10 selects the adapter's row form for offline orders.
        mListAdapter = new OrderListAdapter(new ArrayList<>(), 10);
        mListAdapter.setEmptyView(empty());
        mRvNews.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvNews.setAdapter(mListAdapter);
        // The inherited list fields are set from the bound views before super.initWidget() is
        // called.
        rlRefreshLayout = mSmartRefresh;
        recyclerView = mRvNews;
        adapter = mListAdapter;
        super.initWidget();
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        // Passes the bound mSmartRefresh rather than the layout argument it receives.
        mPresenter.offlineOrder(isRefresh, mSmartRefresh, page, pageSize);
    }

    @Override
    public void getOrderData(OrderListBean listBean) {
        // Only the bean's data list is shown. The rest of the bean is not used here.
        showPage(listBean.getDataList());
    }

    @Override
    public OrderListContract.Presenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public OrderListContract.View createView() {
        return this;
    }
}
