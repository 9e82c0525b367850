/*
 * Presenter of the password reset screen: wraps the view's input in request bodies and sends them
 * through the EntranceModel singleton. Only onSuccess is overridden, so the view is told only on
 * success, with a fixed message, and failures go to ResponseCallback's own handling.
 */
package com.lm.mly.entrance.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.HttpApi;
import com.lm.mly.entrance.entity.CodeEntity;
import com.lm.mly.entrance.entity.EntranceEntity;
import com.lm.mly.entrance.entity.EntranceResultEntity;
import com.lm.mly.entrance.mvp.contract.FindPSWContract;
import com.lm.mly.entrance.mvp.model.EntranceModel;
import com.lm.mly.network.HttpCST;

public class FindPSWPresenter extends BasePresenter<FindPSWContract.View> implements FindPSWContract.Presenter {

    @Override
    public void getCode(String phone) {
        // The access token is passed as an empty string, and TYPE_FORGET selects the kind of code
        // requested.
        CodeEntity codeEntity = new CodeEntity("", phone, HttpCST.TYPE_FORGET);
        EntranceModel.getInstance().getCode(codeEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity entranceResultEntity) {
                mView.getCodeSuccess("获取验证码成功");
            }
        });
    }

    @Override
    public void findPsw(String phone, String code, String password) {
        // Invite code and push code are never set, so they stay null in this body.
        EntranceEntity entranceEntity = new EntranceEntity();
        entranceEntity.setMobile(phone);
        entranceEntity.setCode(code);
        entranceEntity.setPassword(password);
        EntranceModel.getInstance().forgot(entranceEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity entranceResultEntity) {
                // The answer's content is not read; only success matters here.
                mView.findPswSuccess("密码重置成功");
            }
        });
    }
}
