/*
 * getDetailList(type) answers with a whole DetailListBean, while getDetailListMore takes page and
 * page_size and answers with only a DetailListBean.Data list.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.DetailListBean;

import java.util.List;

public interface DetailList6Contract {
    interface View extends BaseContract.BaseView {
        void getDetailListSuccess(DetailListBean bean);

        void getDetailListSuccessMore(List<DetailListBean.Data> beanlist);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDetailList(boolean isRefresh, Object layout, int type);

        /**
         * Unlike getDetailList, it takes no type argument.
         */
        void getDetailListMore(boolean isRefresh, Object layout, int page, int page_size);
    }
}
