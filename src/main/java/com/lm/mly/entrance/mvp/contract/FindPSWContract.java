/*
 * Declares the password-reset contract: the presenter requests a code and resets the password,
 * reporting each success message to the view.
 */
package com.lm.mly.entrance.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;

public interface FindPSWContract {

    interface View extends BaseContract.BaseView{

        void getCodeSuccess(String message);

        void findPswSuccess(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void  getCode(String phone);

        void findPsw(String phone,String code,String password);

    }
}
