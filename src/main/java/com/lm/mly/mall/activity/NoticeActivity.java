/*
 * Shows a paged, pull-to-refresh list of notices on top of the shared list base activity.
 * initWidget builds the row adapter and hands the RecyclerView, adapter and refresh layout to the
 * base class, which then asks for each page through loadListData. The presenter answers through
 * getData, which passes the page to showPage. Tapping a row routes to the detail screen with that
 * notice's _id.
 */
package com.lm.mly.mall.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.mall.entity.NoticeEntity;
import com.lm.mly.mall.mvp.contract.NoticeContract;
import com.lm.mly.mall.mvp.presenter.NoticePresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice list, opened by the mall tab's message icon: the notices page by page (Shop/1003), an unread
 * one marked; a tap opens its detail.
 */
public class NoticeActivity extends BaseMvpListActivity2<NoticeContract.View, NoticeContract.Presenter> implements NoticeContract.View {

    /**
     * Row adapter; the same instance is also handed to the base class as its adapter field.
     */
    private BaseQuickAdapter<NoticeEntity.DataBean, BaseViewHolder> mAdapter;

    @Override
    public int getContentId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.titlebar)).setListener((v, action, extra) -> finish());
        mAdapter = new BaseQuickAdapter<NoticeEntity.DataBean, BaseViewHolder>(R.layout.item_notice, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, NoticeEntity.DataBean item) {
                // The unread dot shows only when is_read is exactly "0"; any other value, null
                // included, hides it.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_time, item.getAdd_time())
                        .setVisible(R.id.v_unread, "0".equals(item.getIs_read()));
            }
        };
        // The id is looked up by position in the adapter's current data at tap time, so it matches
        // whatever pages are loaded.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                .build("/mall/noticeDetailActivity")
                .withString("_id", mAdapter.getData().get(position).get_id())
                .navigation());
        // The base-class fields recyclerView, adapter and rlRefreshLayout are all assigned before
        // super.initWidget(), which is called last so the base sees them set.
        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        adapter = mAdapter;
        rlRefreshLayout = findViewById(R.id.srl_layout);
        super.initWidget();
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        // The base passes the refresh view as an Object, and it is cast here to
        // SmartRefreshLayout, so srl_layout must be one.
        mPresenter.getData(isRefresh, (SmartRefreshLayout) layout, page, pageSize);
    }

    @Override
    public void getData(NoticeEntity entity) {
        List<NoticeEntity.DataBean> list = entity.getResult_data().getData();
        showPage(list);
        // The empty view is set only when the adapter still holds no rows after showPage, e.g. a
        // first page with zero notices.
        if (mAdapter.getData().isEmpty()) mAdapter.setEmptyView(empty());
    }

    @Override
    public NoticeContract.Presenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    public NoticeContract.View createView() {
        return this;
    }
}
