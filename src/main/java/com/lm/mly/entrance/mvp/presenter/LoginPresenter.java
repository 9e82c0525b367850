/*
 * Builds the login screen's request bodies and sends them through the EntranceModel singleton,
 * calling the view back only from onSuccess. pushCode is state kept between calls: setPushCode
 * must run before login for a code to be sent, otherwise the body carries null.
 */
package com.lm.mly.entrance.mvp.presenter;

import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.HttpApi;
import com.lm.mly.entrance.entity.CodeEntity;
import com.lm.mly.entrance.entity.EntranceEntity;
import com.lm.mly.entrance.entity.EntranceResultEntity;
import com.lm.mly.entrance.mvp.contract.LoginContract;
import com.lm.mly.entrance.mvp.model.EntranceModel;
import com.lm.mly.network.HttpCST;

/**
 * Signs in with phone and password; on success the token and uid go into App.model (which writes
 * them to storage) before the view is told. There is no one-click auth page here, so closeAuth has
 * nothing to close.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Stays null until setPushCode is called.
     */
    private String pushCode;

    @Override
    public void getCode(String phone) {
        // TYPE_LOGIN selects the kind of SMS code; the access token is an empty string.
        CodeEntity codeEntity = new CodeEntity("", phone, HttpCST.TYPE_LOGIN);
        EntranceModel.getInstance().getCode(codeEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity entranceResultEntity) {
                mView.getCodeSuccess("获取验证码成功");
            }
        });
    }

    @Override
    public void login(String phone, String password, boolean closeAuth) {
        EntranceEntity entranceEntity = new EntranceEntity();
        entranceEntity.setMobile(phone);
        entranceEntity.setPassword(password);
        // Neither SMS code nor invite code is set, so they stay null in the login body.
        entranceEntity.setJpush_code(pushCode);
        EntranceModel.getInstance().login(entranceEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity entranceResultEntity) {
                // Token and uid are stored before loginSuccess, so the view and any route it opens
                // already see the signed-in state.
                App.model.setAccess_token(entranceResultEntity.getResult_data().getAccess_token());
                App.model.setUid(entranceResultEntity.getResult_data().getUid());
                mView.loginSuccess("登录成功");
            }
        });
    }

    /**
     * Overwrites any earlier code; passing null clears it.
     */
    @Override
    public void setPushCode(String pushCode) {
        this.pushCode = pushCode;
    }
}
