/*
 * Presenter of the registration screen: wraps the view's input in request bodies and sends them
 * through the EntranceModel singleton. Only onSuccess is overridden, so the view hears back only
 * on success, each time with a fixed message.
 */
package com.lm.mly.entrance.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.HttpApi;
import com.lm.mly.entrance.entity.CodeEntity;
import com.lm.mly.entrance.entity.EntranceEntity;
import com.lm.mly.entrance.entity.EntranceResultEntity;
import com.lm.mly.entrance.mvp.contract.RegisterContract;
import com.lm.mly.entrance.mvp.model.EntranceModel;
import com.lm.mly.network.HttpCST;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    @Override
    public void getCode(String phone) {
        // TYPE_REG selects the kind of SMS code; the access token is an empty string.
        CodeEntity codeEntity = new CodeEntity("", phone, HttpCST.TYPE_REG);
        EntranceModel.getInstance().getCode(codeEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity entranceResultEntity) {
                mView.getCodeSuccess("获取验证码成功");
            }
        });
    }

    @Override
    public void register(String phone, String password, String inviteCode, String code, String pushCode) {
        // Every argument goes into the body as given; this presenter does no checks of its own.
        EntranceEntity entranceEntity = new EntranceEntity();
        entranceEntity.setMobile(phone);
        entranceEntity.setPassword(password);
        entranceEntity.setInvite_code(inviteCode);
        entranceEntity.setCode(code);
        entranceEntity.setJpush_code(pushCode);
        EntranceModel.getInstance().register(entranceEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity entranceResultEntity) {
                // The answer's token and uid are not read; registration does not sign the user in
                // here.
                mView.registerSuccess("注册成功");
            }
        });
    }
}
