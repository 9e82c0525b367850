/*
 * Pairs a view and presenter in which getPartnerData takes no arguments and its result reaches the
 * view as a TeamItemBean through getDataSuccess.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.TeamItemBean;

public interface TeamItemContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(TeamItemBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<TeamItemContract.View> {
        void getPartnerData();
    }
}
