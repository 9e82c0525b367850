/*
 * Pairs a View that takes a NoticeEntity with a Presenter that pages notices by refresh flag,
 * refresh layout, page and lastPage.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.NoticeEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface NoticeContract {
    interface View extends BaseContract.BaseView {

        void getData(NoticeEntity entity);


    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData(boolean refresh, SmartRefreshLayout mRefreshLayout, int page, int lastPage);
    }
}
