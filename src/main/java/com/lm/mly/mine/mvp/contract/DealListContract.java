/*
 * Presenter loads one page of deals filtered by module, type and find_value, and the view gets the
 * items in getDealListSuccess.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.DealListBean;

import java.util.List;

public interface DealListContract {
    interface View extends BaseContract.BaseView {
        void getDealListSuccess(List<DealListBean.Data> beanlist);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * layout is typed Object, so any refresh layout can be passed without a compile-time type
         * check.
         */
        void getDealList(boolean isRefresh, Object layout, String module, String type, String find_value, int page, int page_size);
    }
}
