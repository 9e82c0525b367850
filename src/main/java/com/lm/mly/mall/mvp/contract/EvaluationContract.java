/*
 * Declares one View for review results and two presenters that feed it. Presenter pages with a
 * refresh flag and a SmartRefreshLayout, while PresenterFragment pages by product id, which is how
 * ProductEvaluateFragment calls it.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.EvaluationEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface EvaluationContract {

    interface View extends BaseContract.BaseView {

        void getData(EvaluationEntity entity);


    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData(boolean refresh, SmartRefreshLayout mRefreshLayout, int page, int lastPage);


    }

    interface PresenterFragment extends BaseContract.BasePresenter<View> {

        void getData(String productId, int page, int lastPage);

    }

}
