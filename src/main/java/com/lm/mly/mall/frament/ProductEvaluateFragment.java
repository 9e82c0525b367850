/*
 * Shows a product's reviews in a RecyclerView. The first page comes from the hosting
 * ProductDetailActivity, and later pages come from the presenter. initWidget hands the list, the
 * adapter and a starting page of 1 to the base list fragment. processLogic loads the activity's
 * first page and enables load-more only when that page has at least 10 items. loadListData asks
 * mPresenter for the next page with the stored productId, and the reply comes back through
 * getData, which appends the page.
 */
package com.lm.mly.mall.frament;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.mly.mall.activity.ProductDetailActivity;
import com.lm.mly.mall.adapter.EvaluationAdapter;
import com.lm.mly.mall.entity.EvaluationEntity;
import com.lm.mly.mall.mvp.contract.EvaluationContract;
import com.lm.mly.mall.mvp.presenter.EvaluationFragmentPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价
 */

public class ProductEvaluateFragment extends BaseMvpListFragment2<EvaluationContract.View, EvaluationContract.PresenterFragment> implements EvaluationContract.View {


    @BindView(R.id.rlv_evaluate)
    RecyclerView rlvEvaluate;

    private EvaluationAdapter mAdapter;
    /**
     * Holds only the page received last, not the whole review list; getData overwrites it before
     * each append.
     */
    private List<EvaluationEntity.EvaluationData> dataList;
    private String productId = "";
    private ProductDetailActivity activity;


    @Override
    public EvaluationContract.PresenterFragment createPresenter() {
        return new EvaluationFragmentPresenter();
    }

    @Override
    public EvaluationContract.View createView() {
        return this;
    }


    @Override
    public int getContentId() {
        return R.layout.fragment_product_evaluate;
    }

    @Override
    protected void initWidget() {
        initAdapter();
        recyclerView = rlvEvaluate;
        adapter = mAdapter;
        page = 1;
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        rlvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new EvaluationAdapter(dataList);
        rlvEvaluate.setAdapter(mAdapter);
    }

    @Override
    protected void initEventAndData() {
    }


    @Override
    protected void processLogic() {

        // The cast requires a ProductDetailActivity host; any other host throws ClassCastException
        // here.
        activity = (ProductDetailActivity) mContext;
        dataList = activity.getEvaluationData();
        this.productId = activity.getProductId();
        if (dataList != null) {
            mAdapter.setNewData(dataList);
            //评价总数小于10，不用加载更多
            if (dataList.size() >= 10) {
                initLoadMore();
            }
            // A list of size 0 shows the view from empty() instead of rows.
            if (dataList.size() <= 0) {
                mAdapter.setEmptyView(empty());
            }
        }
    }

    @Override
    public void loadListData(boolean refersh, Object layout, int page, int lastPace) {
        // refersh and layout are ignored; only productId and the two page numbers reach the
        // presenter.
        mPresenter.getData(productId, page, lastPace);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void getData(EvaluationEntity entity) {
        dataList = entity.getEvaluationData();
        notifyData();
    }

    private void notifyData() {
        if (dataList != null) {
            mAdapter.addData(dataList);
            // A page with fewer than 10 items is treated as the last one. For example, 7 new
            // reviews end load-more, while exactly 10 mark it complete so another page can be
            // requested.
            if (dataList.size() < 10) {
                mAdapter.loadMoreEnd(false);
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }
}
