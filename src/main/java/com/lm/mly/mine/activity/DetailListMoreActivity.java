package com.lm.mly.mine.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * The "更多记录" page of a ledger screen: all its entries, a page at a time. A subclass names the
 * row adapter and the request of a page, and hands each answered page to showPage.
 */
public abstract class DetailListMoreActivity<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpListActivity2<V, P> {

    /**
     * Called once from initWidget. The adapter it returns becomes the list's adapter and gets the
     * empty view.
     */
    protected abstract BaseQuickAdapter createAdapter();

    @Override
    public int getContentId() {
        return R.layout.activity_detail_list;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setListener((v, action, extra) -> finish());
        // The title comes from the "topbar_title" extra. If the extra is absent, the title is
        // blank.
        titlebar.getCenterTextView().setText(getIntent().getStringExtra("topbar_title"));
        // The adapter, list and refresh layout must be set before super.initWidget(), which runs
        // last.
        adapter = createAdapter();
        adapter.setEmptyView(empty());
        recyclerView = findViewById(R.id.rlv_detail_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        rlRefreshLayout = findViewById(R.id.srl_layout);
        super.initWidget();
    }

    /**
     * No first request is made here; each page is asked for through loadListData.
     */
    @Override
    protected void processLogic() {
    }
}
