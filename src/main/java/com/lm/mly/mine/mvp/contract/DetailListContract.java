/*
 * Presenter exposes nine loaders, and the view has four callbacks: two for DetailListBean and two
 * for DetailListBean2, each pair taking either the whole bean or only its Data list. Each loader
 * that takes a type pairs with a More loader that takes page and pageSize, except getYuEList,
 * which has no paged partner.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.DetailListBean;
import com.lm.mly.mine.bean.DetailListBean2;

import java.util.List;

public interface DetailListContract {
    interface View extends BaseContract.BaseView {
        void getDetailListSuccess(DetailListBean bean);

        /**
         * Receives only the Data list, without the enclosing bean.
         */
        void getDetailListSuccessMore(List<DetailListBean.Data> beanlist);

        /**
         * Same shape as getDetailListSuccess, but for DetailListBean2.
         */
        void getDetailListSuccess2(DetailListBean2 bean);

        void getDetailListSuccess2More(List<DetailListBean2.Data> beanlist);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDetailList(boolean isRefresh, Object layout, int type);

        void getDetailListMore(boolean isRefresh, Object layout, int page, int pageSize);

        void getDetailList2(boolean isRefresh, Object layout, int type);

        void getDetailList2More(boolean isRefresh, Object layout, int page, int pageSize);

        void getDetailListTX(boolean isRefresh, Object layout, int type);

        void getDetailListMoreTX(boolean isRefresh, Object layout, int page, int pageSize);

        void getDetailListQuan(boolean isRefresh, Object layout, int type);

        void getDetailListMoreQuan(boolean isRefresh, Object layout, int page, int pageSize);

        void getYuEList(boolean isRefresh, Object layout, int type);
    }
}
