/*
 * Pairs a View that gets a MianFeiGouBean list and a XingYunGouTopEntity header with a Presenter.
 * The Presenter loads the header with no arguments and the list by refresh flag, refresh layout,
 * page and lastpage.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.bean.MianFeiGouBean;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.XingYunGouTopEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MianFeiGouAllContract {
    interface View extends BaseContract.BaseView {

        void getDataList(MianFeiGouBean listEntity);

        void getDataTop(XingYunGouTopEntity xingYunGouTopEntity);


    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDataTop();

        void getDataList(boolean isRefresh, SmartRefreshLayout mRefreshLayout, int page,
                         int lastpage);
    }
}
