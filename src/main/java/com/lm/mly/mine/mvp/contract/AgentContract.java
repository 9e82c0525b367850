/*
 * Presenter submits one user account string, and the view's submitSuccess is its only result
 * callback.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;

public interface AgentContract {
    interface View extends BaseContract.BaseView {
        void submitSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void submit(String user_account);
    }
}
