/*
 * Presenter sends the old password and the new one twice, and the view's changePswSuccess reports
 * completion.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;

public interface ChangePswContract {
    interface View extends BaseContract.BaseView {
        void changePswSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void changePsw(String old_pwd, String new_pwd1, String new_pwd2);
    }
}
