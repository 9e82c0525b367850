package com.lm.mly.information.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.information.bean.NewsEntity;
import com.lm.mly.information.bean.NewsListEntity;
import com.lm.mly.information.bean.NewsResultEntity;
import com.lm.mly.information.mvp.contract.InformationContract;
import com.lm.mly.information.mvp.model.NewsModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one news type page by page (News/1002) and hands the view rows: a day header before the
 * first item of each day, then the items.
 */
public class NewsPresenter extends BasePresenter<InformationContract.View> implements InformationContract.Presenter {
    /**
     * The time the server answered the first page with; later pages are asked up to it, so items
     * published meanwhile do not shift the pages.
     */
    private String time = "";
    private String lastDay;

    /**
     * NewsPageFragment passes its news type as the last argument.
     */
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout view, int page, int pageSize, String type) {
        if (isRefresh) {
            // A refresh drops the anchor time, so the first page is asked without one.
            time = "";
        }
        // time, page, pageSize and the news type are sent with every page.
        NewsModel.getInstance().newsListData(time, page, pageSize, type, new BaseObserver<BaseResponse, NewsResultEntity>(mView, NewsResultEntity.class, false) {
            @Override
            protected void onSuccess(NewsResultEntity entity) {
                if (isRefresh) {
                    view.finishRefresh(true);
                    // lastDay is reset only when the refresh answer arrives, so the new list
                    // always opens with a header.
                    lastDay = null;
                }
                // Every successful page takes the time the server sent as the new anchor.
                time = entity.getTime();
                List<NewsEntity> rows = new ArrayList<>();
                for (NewsListEntity news : entity.getData()) {
                    // This is the "yyyy-MM-dd" part of create_time. lastDay carries over between
                    // pages, so a day split across two pages gets only one header.
                    String day = news.getCreate_time().substring(0, 10);
                    if (!day.equals(lastDay)) {
                        rows.add(new NewsEntity(day));
                        lastDay = day;
                    }
                    rows.add(new NewsEntity(news));
                }
                mView.getData(rows);
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh) {
                    // A failed refresh still ends the spinner; time and lastDay keep their old
                    // values.
                    view.finishRefresh(true);
                }
            }
        });
    }
}
