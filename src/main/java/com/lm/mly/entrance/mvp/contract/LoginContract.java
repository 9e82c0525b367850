/*
 * Declares the login contract: the presenter requests codes, logs in with phone and password, and
 * records a push code, reporting success messages to the view.
 */
package com.lm.mly.entrance.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;

public interface LoginContract {

    interface View extends BaseContract.BaseView{

        void getCodeSuccess(String message);

        void loginSuccess(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void  getCode(String phone);

        void login(String phone,String password,boolean closeAuth);

        void setPushCode(String pushCode);
    }
}
