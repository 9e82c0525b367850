package com.lm.mly.component_base.base.mvp;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Paged list screen. The subclass sets rlRefreshLayout (and, for paging, recyclerView and
 * adapter) before calling super.initWidget(), which starts the first refresh. A refresh loads page
 * 1; once the subclass calls initLoadMore (after a full first page), reaching the list's end loads
 * the next page. showPage shows a loaded page and ends paging on a short one.
 */
public abstract class BaseMvpListActivity2<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpAcitivity<V, P> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    protected SmartRefreshLayout rlRefreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter adapter;
    protected int page = 1;
    protected int pageSize = 10;
    protected boolean isRefresh;
    protected int mTotalCounter;

    /**
     * Loads one page; layout is the refresh layout, for the presenter to end the refresh.
     */
    public abstract void loadListData(boolean isRefresh, Object layout, int page, int pageSize);

    @Override
    protected void initWidget() {
        if (rlRefreshLayout != null) {
            rlRefreshLayout.setOnRefreshListener(this);
            // Loads page 1 as a refresh would, without holding the layout in its refreshing state,
            // which a subclass that passes no layout to its presenter would never end.
            onRefresh(rlRefreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        page = 1;
        loadListData(true, rlRefreshLayout, page, pageSize);
    }

    protected void initLoadMore() {
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    /** A refresh replaces the list (paging on after a full page), a next page adds to it; a short page ends paging. */
    @SuppressWarnings("unchecked")
    protected void showPage(List<?> list) {
        if (isRefresh) {
            adapter.setNewData(list);
            if (list.size() >= pageSize) {
                initLoadMore();
            }
        } else {
            adapter.addData(list);
        }
        if (list.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        page++;
        loadListData(false, rlRefreshLayout, page, pageSize);
    }
}
