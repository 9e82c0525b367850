/*
 * Like DetailList6Contract, but for DetailListJinEBean: getDetailListJinE(type) answers with the
 * whole bean, and getDetailListJinEMore(page, pageSize) answers with only a DataBean list.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.DetailListJinEBean;

import java.util.List;

public interface DetailListJinEContract {
    interface View extends BaseContract.BaseView {
        void getDetailListSuccessJinE(DetailListJinEBean bean);

        /**
         * The nested type here is DataBean, not Data as in DetailListBean.
         */
        void getDetailListSuccessJinEMore(List<DetailListJinEBean.DataBean> beanList);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDetailListJinE(boolean isRefresh, Object layout, int type);

        void getDetailListJinEMore(boolean isRefresh, Object layout, int page, int pageSize);
    }
}
