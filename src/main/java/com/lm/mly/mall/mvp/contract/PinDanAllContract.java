/*
 * Has the same shape as GouWuAllContract: QiangGouListEntity for the list and QiangGouMessageBean
 * for the header, with the list paged by refresh flag, refresh layout, page and lastpage.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.QiangGouListEntity;
import com.lm.mly.mall.entity.QiangGouMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface PinDanAllContract {
    interface View extends BaseContract.BaseView {

        void getDataList(QiangGouListEntity listEntity);

        void getDataTop(QiangGouMessageBean messageBean);


    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDataTop();

        void getDataList(boolean isRefresh, SmartRefreshLayout mRefreshLayout, int page,
                         int lastpage);
    }
}
