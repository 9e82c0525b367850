/*
 * Presenter that loads data for its screen and sends a payment request with an amount and a type,
 * passing each result to the view. Unlike the okgo presenters, its observers come from the
 * network.lm package and take the payload type from the response generic instead of a class
 * argument.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.bean.ChongZhiMessBean;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.network.lm.BaseObserver;
import com.lm.mly.component_base.network.lm.BaseResponse;
import com.lm.mly.mall.entity.PaymentEntity;
import com.lm.mly.mall.mvp.contract.ChongZhiContract;
import com.lm.mly.mall.mvp.model.ShoppingCartModel;

public class ChongZhiPresenter extends BasePresenter<ChongZhiContract.View>
        implements ChongZhiContract.Presenter {
    @Override
    public void getData() {

        ShoppingCartModel.getInstance().getCZMess(new BaseObserver<BaseResponse<ChongZhiMessBean>,ChongZhiMessBean>(mView){

            @Override
            protected void onSuccess(ChongZhiMessBean entity) {
                mView.getData(entity);

            }
        });
    }

    @Override
    public void sendPayMess(String money, String type) {
        // money and type are forwarded as given, and the resulting PaymentEntity goes to
        // paymentData.
        ShoppingCartModel.getInstance().sendCZMess(money, type, new BaseObserver<BaseResponse<PaymentEntity>, PaymentEntity>(mView) {
            @Override
            protected void onSuccess(PaymentEntity entity) {
                mView.paymentData(entity);
            }
        });

    }


}
