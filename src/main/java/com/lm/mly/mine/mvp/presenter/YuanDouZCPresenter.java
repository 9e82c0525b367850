/*
 * Presenter for ZhuanChuYDContract, built on MineModel. getInfo loads transfer-out details and
 * fills empty module or interface arguments with defaults from HttpCST. getCode requests an SMS
 * code for a phone number with the transfer-out type. putForward submits the amount and the SMS
 * code under fixed module and interface constants. A view would normally call getInfo, then
 * getCode, then putForward with the received code.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.bean.ZhuanChuYDMessageBean;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.okgo.HttpApi;
import com.lm.mly.component_base.util.utilcode.util.StringUtils;
import com.lm.mly.entrance.entity.CodeEntity;
import com.lm.mly.entrance.entity.EntranceResultEntity;
import com.lm.mly.mine.mvp.contract.ZhuanChuYDContract;
import com.lm.mly.mine.mvp.model.MineModel;
import com.lm.mly.network.HttpCST;

public class YuanDouZCPresenter extends BasePresenter<ZhuanChuYDContract.View> implements ZhuanChuYDContract.Presenter {


    @Override
    public void getInfo(String moudle, String inter) {
        // An empty moudle falls back to MODULE_LOG. For example, getInfo("", "") requests module
        // "Log" with interface "1024".
        moudle = StringUtils.isEmpty(moudle) ? HttpCST.MODULE_LOG : moudle;
        inter = StringUtils.isEmpty(inter) ? HttpCST.INTFC_1024 : inter;
        MineModel.getInstance()
                .getZhuanChuYdMessage(moudle, inter, new BaseObserver<BaseResponse, ZhuanChuYDMessageBean>(mView, ZhuanChuYDMessageBean.class,false) {
                    @Override
                    protected void onSuccess(ZhuanChuYDMessageBean zhuanChuYDMessageBean) {
                        mView.getInfoSuccess(zhuanChuYDMessageBean);
                    }
                });
    }

    @Override
    public void getCode(String phone) {
        // The first CodeEntity argument is an empty string; the type TYPE_ZHUANCHU ("5") marks
        // this code as being for a transfer-out.
        CodeEntity codeEntity = new CodeEntity("", phone, HttpCST.TYPE_ZHUANCHU);
        MineModel.getInstance()
                .getCode(codeEntity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
                    @Override
                    protected void onSuccess(EntranceResultEntity entranceResultEntity) {
                        mView.getCodeSuccess("获取验证码成功");
                    }
                });
    }


    @Override
    public void putForward(String moudle, String inter, String money, String sms) {
        // The request is sent to module MODULE_LOG with interface INTFC_1025, together with the
        // amount and the SMS code.
        MineModel.getInstance().putYuanDouZC(HttpCST.MODULE_LOG, HttpCST.INTFC_1025, money, sms,
                new BaseObserver<BaseResponse, Object>(mView, Object.class) {
                    @Override
                    protected void onSuccess(Object o) {
                        mView.putForwardSuccess();
                    }
                });
    }
}
