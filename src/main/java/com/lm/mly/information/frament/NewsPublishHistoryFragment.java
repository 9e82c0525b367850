/*
 * Shows a paged, pull-to-refresh list of NewsEntity items fetched by NewsPublishHistoryPresenter.
 * The fragment builds its adapter and hands the refresh layout, RecyclerView and adapter to
 * BaseMvpListFragment2 before that class initializes. Refreshes and page loads both ask the
 * presenter for a page, and the presenter replies through getData, which replaces or appends the
 * page and decides whether more may follow.
 */
package com.lm.mly.information.frament;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.mly.information.adapter.NewsPublishHistoryAdapter;
import com.lm.mly.information.bean.NewsEntity;
import com.lm.mly.information.mvp.contract.NewsPublishContract;
import com.lm.mly.information.mvp.presenter.NewsPublishHistoryPresenter;
import com.lm.mly.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsPublishHistoryFragment extends BaseMvpListFragment2<NewsPublishContract.View, NewsPublishContract.Presenter> implements NewsPublishContract.View {


    /**
     * The isRefresh argument is forwarded as given and cls is unused; getData later reads the
     * inherited isRefresh field, not this argument.
     */
    @Override
    public void loadListData(boolean isRefresh, Object cls, int p, int pageSize) {
        mPresenter.getData(isRefresh,mSmartRefresh,p,pageSize);
    }

    @BindView(R.id.rv_news)
    RecyclerView mRvNews;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Holds only the most recent page from getData; the accumulated list lives in mHistoryAdapter.
     */
    private List<NewsEntity>NewsEntity=new ArrayList<>();

    private NewsPublishHistoryAdapter mHistoryAdapter;

    @Override
    public int getContentId() {
        return R.layout.fragment_news_page_fragment;
    }

    @Override
    protected void initWidget() {
        // The adapter must exist before it is handed over, and all three fields are set before
        // super.initWidget() so the base class finds them.
        initAdapter();
        super.rlRefreshLayout=mSmartRefresh;
        super.recyclerView=mRvNews;
        super.adapter=mHistoryAdapter;
        super.initWidget();
    }

    private void initAdapter() {
        mHistoryAdapter=new NewsPublishHistoryAdapter(new ArrayList<>());
        RecyclerView.LayoutManager manager= new LinearLayoutManager(mContext);
        mRvNews.setLayoutManager(manager);
        mRvNews.addItemDecoration(new SpacesItemDecoration(0,10));
        mRvNews.setAdapter(mHistoryAdapter);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initEventAndData() {

    }

    private View getEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting isRefresh and page first makes the reply replace the list and restarts paging
        // at page 1.
        isRefresh=true;
        page=1;
        mPresenter.getData(isRefresh,mSmartRefresh,page,pageSize);
    }

    @Override
    public NewsPublishContract.Presenter createPresenter() {
        return new NewsPublishHistoryPresenter();
    }

    @Override
    public NewsPublishContract.View createView() {
        return this;
    }

    /**
     * With pageSize 10: a refresh returning 10 items installs load-more, replaces the list and
     * completes loading. A later page of 4 is appended and ends load-more because 4 < 10. An empty
     * refresh clears the list, ends load-more and shows the empty view.
     */
    @Override
    public void getData(List<NewsEntity> entityList) {
        NewsEntity=entityList;
        //首次加载给列表滚动监听器
        if (isRefresh&&NewsEntity.size()>=pageSize) {
            initLoadMore();
        }
        //刷新数据填充刷新数据,加载更多填充数据
        if (isRefresh)
            mHistoryAdapter.setNewData(entityList);
        else
            mHistoryAdapter.addData(entityList);

        if(NewsEntity.size()<pageSize)
        {
            mHistoryAdapter.loadMoreEnd();
        }
        //如果列表数据为空，显示默认空视图
        if(NewsEntity.size()<=0)
            mHistoryAdapter.setEmptyView(getEmptyView());
        else
            mHistoryAdapter.loadMoreComplete();
    }
}
