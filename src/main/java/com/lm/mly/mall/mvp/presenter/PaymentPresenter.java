/*
 * Handles the payment screen. It asks the server to prepare a payment for an order or for the
 * deposit, checks the result of a payment, and fetches the deposit amount, handing each result to
 * a matching view method. getReadyPay and getRZMoney use the okgo BaseObserver with an entity
 * class. resultCheck and getRZpay use the BaseObserver from network.lm with a typed BaseResponse.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.BZJMoneyBean;
import com.lm.mly.mall.entity.PaymentEntity;
import com.lm.mly.mall.entity.PaymentResultCheckEntity;
import com.lm.mly.mall.mvp.contract.PaymentContract;
import com.lm.mly.mall.mvp.model.ShoppingCartModel;

public class PaymentPresenter extends BasePresenter<PaymentContract.View>
        implements PaymentContract.Presenter {
    @Override
    public void getData() {
        // Makes no request; it only calls straight back into the view.
        mView.getData();
    }

    @Override
    public void getReadyPay(String order_id, int pay_type) {
        ShoppingCartModel.getInstance().getReadyPay(order_id,pay_type,new BaseObserver<BaseResponse, PaymentEntity>(mView,PaymentEntity.class) {
            @Override
            protected void onSuccess(PaymentEntity paymentEntity) {
                // A null entity is dropped silently, so paymentData is only ever called with a
                // parsed result.
                if (paymentEntity!=null){
                    mView.paymentData(paymentEntity);
                }
            }
        });
    }

    @Override
    public void resultCheck(String order_sn, int pay_type) {
        ShoppingCartModel.getInstance().getOrderPayCheck(order_sn,pay_type,new com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<PaymentResultCheckEntity>,PaymentResultCheckEntity>(mView,false) {
            @Override
            protected void onSuccess(PaymentResultCheckEntity entity) {

                // Status 0 goes to payFail; any other value, such as 1 or 2, goes to paySuccess.
                // Both paths pass the server's str text to the view.
                if (entity.getStatus()==0){
                    mView.payFail(entity.getStr());
                }else {
                    mView.paySuccess(entity.getStr());

                }

            }
        });
    }

    @Override
    public void getRZMoney() {
        ShoppingCartModel.getInstance().getBJJMoney(new BaseObserver<BaseResponse,BZJMoneyBean>(mView, BZJMoneyBean.class) {
            @Override
            protected void onSuccess(BZJMoneyBean detailBean) {
                mView.getMoney(detailBean.getMoney());
            }
        });
    }

    @Override
    public void getRZpay(int pay_type) {
        // No null check here, unlike getReadyPay, so paymentDataRZ receives whatever entity the
        // observer delivers.
        ShoppingCartModel.getInstance().getBZJReadyPay(pay_type, new  com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<PaymentEntity>,PaymentEntity>(mView) {
            @Override
            protected void onSuccess(PaymentEntity paymentEntity) {
                mView.paymentDataRZ(paymentEntity);
            }
        });
    }
}
