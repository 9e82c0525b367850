/*
 * Presenter that loads purchase data and submits an update with a token and a payment type,
 * forwarding each parsed response to the view. Both calls go through the shared ShoppingCartModel
 * instance, using okgo observers that parse into the class they are given.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.bean.BuySizeBean;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.PaymentEntity;
import com.lm.mly.mall.mvp.contract.BuyYHKSizeContract;
import com.lm.mly.mall.mvp.model.ShoppingCartModel;

public class BuySizePresenter extends BasePresenter<BuyYHKSizeContract.View>
        implements BuyYHKSizeContract.Presenter {

    @Override
    public void getBuyMess() {
        ShoppingCartModel.getInstance().getBuySizeMess(new BaseObserver<BaseResponse, BuySizeBean>(mView, BuySizeBean.class) {
            @Override
            protected void onSuccess(BuySizeBean data) {
                mView.getData(data);
            }
        });
    }

    @Override
    public void updateSize(String token, int pay_type) {
        // pay_type is sent as a string built by concatenation, so 2 becomes "2".
        ShoppingCartModel.getInstance().updateBuySize(token, pay_type + "", new BaseObserver<BaseResponse, PaymentEntity>(mView, PaymentEntity.class) {
            @Override
            protected void onSuccess(PaymentEntity data) {
                mView.updateSizeSuccess(data);
            }
        });

    }
}
