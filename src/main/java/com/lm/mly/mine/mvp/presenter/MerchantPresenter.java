/*
 * Loads merchant data through MineModel and hands the full MerchantBean to the view's
 * getDataSuccess. It keeps no state, and each call makes one request.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.MerchantBean;
import com.lm.mly.mine.mvp.contract.MerchantContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class MerchantPresenter extends BasePresenter<MerchantContract.View> implements MerchantContract.Presenter{
    @Override
    public void getData() {
        MineModel.getInstance().merchant(new BaseObserver<BaseResponse, MerchantBean>(mView, MerchantBean.class) {
            @Override
            protected void onSuccess(MerchantBean merchantBean) {
                mView.getDataSuccess(merchantBean);
            }
        });
    }
}
