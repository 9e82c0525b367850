/*
 * Settings-screen presenter: each method sends one request through the shared MineModel singleton
 * and, on success, passes the parsed result or a fixed message to the attached view. Changing the
 * head image takes two steps. uploadHead sends the file, keeps the first returned URL in the
 * headUrl field, then calls changeHead, which submits that stored URL and reports it back to the
 * view. Because changeHead reads the field rather than taking an argument, calling it before any
 * upload has succeeded submits null. Each observer is built with the view and the expected result
 * class; the third false argument some pass is handled inside BaseObserver.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.bean.PayMessBean;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.BaseMessBean;
import com.lm.mly.mine.bean.UploadHeadBean;
import com.lm.mly.mine.mvp.contract.SettingContract;
import com.lm.mly.mine.mvp.model.MineModel;

import java.io.File;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    /**
     * URL of the most recently uploaded head image. Only uploadHead's success callback sets it,
     * and changeHead reads it.
     */
    private String headUrl;

    @Override
    public void changeHead() {
        MineModel.getInstance()
                .changeHeadImage(headUrl, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
                    @Override
                    protected void onSuccess(Object o) {
                        // headUrl is read when the response arrives, so it is the same value that
                        // changeHead sent unless another upload replaced it in the meantime.
                        mView.changeHeadSuccess(headUrl);
                    }
                });
    }

    @Override
    public void uploadHead(File file) {
        MineModel.getInstance()
                .uploadImage(file, new BaseObserver<BaseResponse, UploadHeadBean>(mView, UploadHeadBean.class, false) {
                    @Override
                    protected void onSuccess(UploadHeadBean uploadHeadBean) {
                        // An empty list leaves headUrl unchanged, so the changeHead call below
                        // still runs, using the previous URL or null.
                        if (uploadHeadBean.getList().size() > 0) {
                            headUrl = uploadHeadBean.getList().get(0);
                        }
                        // Called inside the success callback so that the change request goes out
                        // only after the upload has returned a URL.
                        changeHead();
                    }
                });
    }

    @Override
    public void loginOut() {
        MineModel.getInstance()
                .loginOut(new BaseObserver<BaseResponse, Object>(mView, Object.class) {
                    @Override
                    protected void onSuccess(Object o) {
                        mView.loginOutSuccess();
                    }
                });
    }

    @Override
    public void cancle() {
        MineModel.getInstance()
                .cancle(new BaseObserver<BaseResponse, Object>(mView, Object.class) {
                    @Override
                    protected void onSuccess(Object o) {
                        mView.cancleSuccess();
                    }
                });
    }

    @Override
    public void getPayMess(String type) {
        MineModel.getInstance()
                .getPayMess(type, new BaseObserver<BaseResponse, PayMessBean>(mView, PayMessBean.class,false) {
                    @Override
                    protected void onSuccess(PayMessBean payMessBean) {
                        mView.getPayMess(payMessBean);
                    }
                });
    }

    @Override
    public void setPayMess(String type, String user_name, String account) {
        MineModel.getInstance()
                .setPayMess(type, user_name, account, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
                    @Override
                    protected void onSuccess(Object o) {
                        mView.setPayMess();
                    }
                });
    }

    @Override
    public void getBaseMess() {
        MineModel.getInstance()
                .getBaseMess(new BaseObserver<BaseResponse, BaseMessBean>(mView, BaseMessBean.class,false) {
                    @Override
                    protected void onSuccess(BaseMessBean baseMessBean) {
                        mView.baseMessSuccess(baseMessBean);
                    }
                });
    }

    /**
     * @param openid     微信系统给的登录标识
     * @param nickname   微信昵称
     * @param headimgurl 微信头像
     * @param unionid    用户唯一标识
     */
    @Override
    public void bangCode(String openid, String nickname,  String headimgurl,  String unionid) {
        // The four WeChat fields are passed through unchanged, and the view receives only a fixed
        // success text, not any data from the response.
        MineModel.getInstance()
                .bangCode(openid,nickname,headimgurl,unionid,new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
                    @Override
                    protected void onSuccess(Object o) {
                        mView.bangCodeSuccess("绑定成功");
                    }

                });
    }
}
