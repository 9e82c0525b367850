/*
 * Loads one page of notices through MallModel.noticeListData with a HttpApi.ResponseCallback and
 * passes the parsed NoticeEntity to the view.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.HttpApi;
import com.lm.mly.mall.entity.NoticeEntity;
import com.lm.mly.mall.mvp.contract.NoticeContract;
import com.lm.mly.mall.mvp.model.MallModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 公告页
 */
public class NoticePresenter extends BasePresenter<NoticeContract.View> implements NoticeContract.Presenter {
    @Override
    public void getData(boolean isRefresh, SmartRefreshLayout refreshLayout, int page, int pageSize) {
        MallModel model = new MallModel();
        model.noticeListData(page, pageSize,new HttpApi.ResponseCallback<NoticeEntity>() {
            @Override
            protected void onSuccess(NoticeEntity noticeData) {
                // refreshLayout must be non-null when isRefresh is true. On success the refresh is
                // closed as succeeded before the view gets the data.
                if (isRefresh){
                    refreshLayout.finishRefresh(true);
                }
                mView.getData(noticeData);
            }

            @Override
            public void onError(Throwable e) {
                // On error the refresh is closed as failed and the view is not called at all.
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }
}
