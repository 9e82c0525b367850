/*
 * Declares the registration contract: the presenter requests a code and registers with password,
 * invite code, code and push code, reporting success messages.
 */
package com.lm.mly.entrance.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;

public interface RegisterContract {

    interface View extends BaseContract.BaseView{

        void getCodeSuccess(String message);

        void registerSuccess(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void  getCode(String phone);

        void register(String phone,String password,String inviteCode,String code,String pushCode);

    }
}
