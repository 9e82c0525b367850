/*
 * MVP contract with a single round trip: getData takes no arguments, and the view receives one
 * WuZheHomeBean.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.WuZheHomeBean;

public interface WuZheAllContract {

    interface View extends BaseContract.BaseView {
        void getData(WuZheHomeBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
    }
}
