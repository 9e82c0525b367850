/*
 * Fetches one page of the user's publish history through NewsModel and hands the view news rows
 * only, with no day headers. On a refresh, the passed refresh layout is finished whether the call
 * succeeds or fails, so its spinner stops in both cases.
 */
package com.lm.mly.information.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.information.bean.NewsEntity;
import com.lm.mly.information.bean.NewsListEntity;
import com.lm.mly.information.bean.NewsResultEntity;
import com.lm.mly.information.mvp.contract.NewsPublishContract;
import com.lm.mly.information.mvp.model.NewsModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own posts (News/1003), page by page.
 */
public class NewsPublishHistoryPresenter extends BasePresenter<NewsPublishContract.View> implements NewsPublishContract.Presenter {

    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout smartRefreshLayout, int page, int pageSize) {
        // Unlike the news list, no time anchor is sent here; each page is requested by page number
        // and page size alone.
        NewsModel.getInstance().publishHistory(page, pageSize, new BaseObserver<BaseResponse, NewsResultEntity>(mView, NewsResultEntity.class) {
            @Override
            protected void onSuccess(NewsResultEntity entity) {
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh(true);
                }
                List<NewsEntity> rows = new ArrayList<>();
                // Each item becomes one NewsEntity news row, kept in the order the answer gives.
                for (NewsListEntity news : entity.getData()) {
                    rows.add(new NewsEntity(news));
                }
                mView.getData(rows);
            }

            @Override
            protected void onFailed() {
                // Runs the base failure handling first and only then stops the refresh.
                super.onFailed();
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh(true);
                }
            }
        });
    }
}
