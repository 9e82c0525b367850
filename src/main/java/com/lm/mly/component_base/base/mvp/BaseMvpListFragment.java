package com.lm.mly.component_base.base.mvp;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * List fragment whose subclass loads its rows itself; loadListData is its paging hook.
 */
public abstract class BaseMvpListFragment<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpFragment<V, P> {

    /**
     * Only declares the hook; this class keeps no refresh or paging state.
     */
    public abstract void loadListData(boolean isRefresh, SmartRefreshLayout rlRefreshLayout, int page, int pageSize);
}
