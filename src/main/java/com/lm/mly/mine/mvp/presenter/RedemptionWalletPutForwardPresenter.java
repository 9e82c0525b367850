/*
 * Handles withdrawing from the redemption wallet. getInfo loads the withdrawal details, and
 * putForward submits a number, a fee and an id through MineModel. Unlike PutForwardPresenter, no
 * module or interface names are passed or defaulted here. Results go to getInfoSuccess and
 * putForwardSuccess on the view.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.RedemptionWalletPutForwardBean;
import com.lm.mly.mine.mvp.contract.RedemptionWalletPutForwardContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class RedemptionWalletPutForwardPresenter extends BasePresenter<RedemptionWalletPutForwardContract.View> implements RedemptionWalletPutForwardContract.Presenter {
    @Override
    public void getInfo() {
        MineModel.getInstance()
                .rrwPutForwardInfo(new BaseObserver<BaseResponse, RedemptionWalletPutForwardBean>(mView, RedemptionWalletPutForwardBean.class, false) {
                    @Override
                    protected void onSuccess(RedemptionWalletPutForwardBean entity) {
                        mView.getInfoSuccess(entity);
                    }
                });
    }

    @Override
    public void putForward(String number, String all_fee, String putforward_id) {
        // The three strings are forwarded unchecked and in their given order, so empty values
        // reach the model unchanged.
        MineModel.getInstance()
                .rrwPutForwardSubmit(number, all_fee, putforward_id,
                        new BaseObserver<BaseResponse, Object>(mView, Object.class) {
                            @Override
                            protected void onSuccess(Object entity) {
                                mView.putForwardSuccess();
                            }
                        });
    }
}
