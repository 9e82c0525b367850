/*
 * Presenter getData loads a MerchantBean, and the view receives it in getDataSuccess; neither side
 * takes any other input.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.MerchantBean;

public interface MerchantContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(MerchantBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
    }
}
