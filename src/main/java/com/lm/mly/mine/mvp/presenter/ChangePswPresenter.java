/*
 * Submits a password change through MineModel and signals the view on success.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.mvp.contract.ChangePswContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class ChangePswPresenter extends BasePresenter<ChangePswContract.View> implements ChangePswContract.Presenter {
    @Override
    public void changePsw(String old_pwd, String new_pwd1, String new_pwd2) {
        // Both copies of the new password are sent along with the old one. This presenter does not
        // compare the two copies, and it ignores the reply body.
        MineModel.getInstance().changePsw(old_pwd,new_pwd1,new_pwd2,new BaseObserver<BaseResponse, Object>(mView,Object.class) {
            @Override
            protected void onSuccess(Object o) {
                mView.changePswSuccess();
            }
        });
    }
}
