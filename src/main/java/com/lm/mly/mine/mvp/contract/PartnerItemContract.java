/*
 * Pairs a view and presenter in which getPartnerData takes no arguments and its result reaches the
 * view as a PartnerItemBean.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.PartnerItemBean;

public interface PartnerItemContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(PartnerItemBean partnerItemBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getPartnerData();
    }
}
