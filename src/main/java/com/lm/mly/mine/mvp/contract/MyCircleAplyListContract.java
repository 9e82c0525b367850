/*
 * Presenter pages through a circle's join requests by circle_id and calls aply with an id; the
 * view gets each page's DataBean list in getListSuccess, and aplySuccess after aply.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.MyCircleAplyListEntity;

import java.util.List;

public interface MyCircleAplyListContract {
    interface View extends BaseContract.BaseView {
        void getListSuccess(List<MyCircleAplyListEntity.DataBean> list);

        void aplySuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getListMore(boolean isRefresh, Object layout, String circle_id, int page, int pageSize);

        void aply(String id);
    }
}
