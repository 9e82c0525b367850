/*
 * Declares the presenter and view pair for a paged news list: the presenter fetches a page for a
 * given time, page and size using the refresh layout, and the view receives the resulting
 * NewsEntity list.
 */
package com.lm.mly.information.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.information.bean.NewsEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface InformationContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(boolean isRefresh, SmartRefreshLayout view,int page, int pageSize,String time);
    }

    interface View extends BaseContract.BaseView {
        /*
        获取资讯数据回调
         */
        void getData(List<NewsEntity>entityList);
    }
}
