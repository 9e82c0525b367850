/*
 * Paged list of evaluations with pull-to-refresh and load-more, built on a list base class. The
 * base calls loadListData with a page and size, and the presenter then delivers a page to getData.
 * getData replaces or appends the items and tells the adapter whether more pages remain.
 */
package com.lm.mly.mall.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.mall.adapter.EvaluationAdapter;
import com.lm.mly.mall.entity.EvaluationEntity;
import com.lm.mly.mall.mvp.contract.EvaluationContract;
import com.lm.mly.mall.mvp.presenter.EvaluationPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * @description: 所有评价
 */
@Route(path = "/mall/mallEvaluationActivity")
public class MallEvaluationActivity extends BaseMvpListActivity2<EvaluationContract.View, EvaluationContract.Presenter> implements EvaluationContract.View {


    private EvaluationAdapter mAdapter;
    /**
     * Set in loadListData and read in getData to decide between replacing and appending, so it
     * always describes the most recent request.
     */
    private boolean isRefresh;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_news)
    RecyclerView mRvEvaluation;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;


    @Override
    public int getContentId() {
        return R.layout.layout_bar_refresh_list;
    }

    @Override
    protected void initWidget() {
        mTitleBar.getCenterTextView().setText("所有评价");
        mTitleBar.setListener((v, action, extra) -> finish());
        initAdapter();
        // Hands the adapter, the list and the refresh layout to inherited fields, then runs the
        // inherited setup after them.
        adapter = mAdapter;
        recyclerView = mRvEvaluation;
        rlRefreshLayout = mSmartRefresh;
        super.initWidget();

    }


    private void initAdapter() {
        mRvEvaluation.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new EvaluationAdapter(new ArrayList<>());
        mRvEvaluation.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, mRvEvaluation);
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        this.isRefresh = isRefresh;
        mPresenter.getData(isRefresh, mSmartRefresh, page, pageSize);
    }


    /**
     * Empty: no request is made here; pages are requested through loadListData.
     */
    @Override
    protected void processLogic() {
    }

    @Override
    public void getData(EvaluationEntity evaluationData) {
        mTotalCounter = evaluationData.getTotalCount();
        // A refresh that returns a full page turns load-more back on; for example, with pageSize
        // 10 a refresh returning 10 items calls initLoadMore.
        if (isRefresh && evaluationData.getEvaluationData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mAdapter.setNewData(evaluationData.getEvaluationData());
        } else {
            mAdapter.addData(evaluationData.getEvaluationData());
        }
        // A short page is treated as the last one: with pageSize 10, 7 items end load-more, while
        // 10 items finish this load and allow another.
        if (evaluationData.getEvaluationData().size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public EvaluationContract.Presenter createPresenter() {
        return new EvaluationPresenter();
    }

    @Override
    public EvaluationContract.View createView() {
        return this;
    }
}
