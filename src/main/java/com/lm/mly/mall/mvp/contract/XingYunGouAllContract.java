/*
 * MVP contract for a screen with a top block and a paged list, loaded separately. The view
 * receives a XingYunGouTopEntity and a XingYunGouListEntity, and the list request carries the
 * refresh layout, page index and page size.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.XingYunGouListEntity;
import com.lm.mly.mall.entity.XingYunGouTopEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface XingYunGouAllContract {

    interface View extends BaseContract.BaseView {
        void getDataTop(XingYunGouTopEntity bean);

        void getDataList(XingYunGouListEntity bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDataTop();

        void getDataList(boolean isFirst, SmartRefreshLayout layout, int page_index, int page_size);
    }

}
