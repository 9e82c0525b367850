/*
 * Presenter pages through circles filtered by an int state, and addCircle sends a circle id; the
 * view gets each page in getListSuccess, and addCircleSuccess after adding.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.MyCircleListEntity;

import java.util.List;

public interface MyCircleListContract {
    interface View extends BaseContract.BaseView {
        void getListSuccess(List<MyCircleListEntity.Data> list);

        void addCircleSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * state comes first here, before isRefresh, unlike the other paged loaders.
         */
        void getListMore(int state, boolean isRefresh, Object layout, int page, int page_size);

        void addCircle(String id);
    }
}
