/*
 * Presenter pages through a circle's members by circle_id and removes one member given circle_id
 * and uid; the view gets each page's DataBean list, and deleteMemberSuccess after removal.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.MyCircleMemberListEntity;

import java.util.List;

public interface MyCircleMemberListContract {
    interface View extends BaseContract.BaseView {
        void getListSuccess(List<MyCircleMemberListEntity.DataBean> list);

        void deleteMemberSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getListMore(boolean isRefresh, Object layout, String circle_id, int page, int pageSize);

        /**
         * Takes both ids, since a uid alone does not name the circle.
         */
        void deleteMember(String circle_id, String uid);
    }
}
