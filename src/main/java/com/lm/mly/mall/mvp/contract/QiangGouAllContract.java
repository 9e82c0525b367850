/*
 * MVP contract for a screen with a top block and a paged list, loaded separately. The view gets a
 * QiangGouMessageBean for the top and a QiangGouListEntity for each page.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.QiangGouListEntity;
import com.lm.mly.mall.entity.QiangGouMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface QiangGouAllContract {
    interface View extends BaseContract.BaseView {
        void getDataTop(QiangGouMessageBean bean);

        void getDataList(QiangGouListEntity bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getDataTop();

        void getDataList(boolean isFirst, SmartRefreshLayout layout, int page_index, int page_size);

    }

}
