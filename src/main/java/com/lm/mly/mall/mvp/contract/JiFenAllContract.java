/*
 * Pairs a View that takes JiFenHomeBean data with a Presenter whose getData has no arguments.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.JiFenHomeBean;

public interface JiFenAllContract {
    interface View extends BaseContract.BaseView {
        void getData(JiFenHomeBean jfData);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
    }
}
