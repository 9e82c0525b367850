/*
 * Shows the join requests for one circle, page by page, and lets the viewer approve each one.
 * initWidget reads the circle id from the intent, and loadListData sends that id with every page
 * request. The presenter answers through getListSuccess, which passes the page to showPage. A tap
 * on a row's agree button sends that row's apply id to the presenter; aplySuccess then shows a
 * toast and starts a refresh so the list is fetched again.
 */
package com.lm.mly.mine.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.mine.arouter.Router;
import com.lm.mly.mine.bean.MyCircleAplyListEntity;
import com.lm.mly.mine.mvp.contract.MyCircleAplyListContract;
import com.lm.mly.mine.mvp.presenter.MyCircleAplyPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged join requests of the leader's circle given by circle_id; "同意" makes the applicant a member.
 */
@Route(path = "/circle/MyCircleAplyListActivity", extras = 1001)
public class MyCircleAplyListActivity extends BaseMvpListActivity2<MyCircleAplyListContract.View, MyCircleAplyListContract.Presenter> implements MyCircleAplyListContract.View {

    /**
     * Read once in initWidget and sent with every page request. It is null if the intent carries
     * no CIRCLE_ID extra.
     */
    private String circleId;
    private BaseQuickAdapter<MyCircleAplyListEntity.DataBean, BaseViewHolder> mAdapter;

    @Override
    public int getContentId() {
        return R.layout.activity_my_circle_list;
    }

    @Override
    protected void initWidget() {
        circleId = getIntent().getStringExtra(Router.CIRCLE_ID);
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getCenterTextView().setText("申请列表");
        titleBar.setListener((v, action, extra) -> finish());
        // Each row shows only the applicant's nickname. The agree view is registered as a child
        // click, so it fires the child listener below and not a row click.
        mAdapter = new BaseQuickAdapter<MyCircleAplyListEntity.DataBean, BaseViewHolder>(R.layout.item_circle_aply, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MyCircleAplyListEntity.DataBean item) {
                helper.setText(R.id.tv_aply_name, item.getNick_name())
                        .addOnClickListener(R.id.tv_aply_agree);
            }
        };
        mAdapter.setEmptyView(empty());
        // The agree view is the only registered child, so every child click is an approval.
        // position indexes the adapter's current data, so the apply id comes from the row as shown
        // when it was tapped.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> mPresenter.aply(mAdapter.getData().get(position).getApply_id()));
        recyclerView = findViewById(R.id.rv_circle);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        adapter = mAdapter;
        // The inherited recyclerView, adapter and rlRefreshLayout fields are all set before
        // super.initWidget(), which is called last.
        rlRefreshLayout = findViewById(R.id.smart_refresh);
        super.initWidget();
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        mPresenter.getListMore(isRefresh, layout, circleId, page, pageSize);
    }

    @Override
    public void getListSuccess(List<MyCircleAplyListEntity.DataBean> list) {
        showPage(list);
    }

    @Override
    public void aplySuccess() {
        showToast("已同意");
        // Reloads the list so it shows the state after the approval.
        rlRefreshLayout.autoRefresh();
    }

    @Override
    public MyCircleAplyListContract.Presenter createPresenter() {
        return new MyCircleAplyPresenter();
    }

    @Override
    public MyCircleAplyListContract.View createView() {
        return this;
    }
}
