/*
 * Pairs a View that gets ChongZhiMessBean data and a PaymentEntity with a Presenter that loads
 * that data and sends an order number with the chosen pay type.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.bean.ChongZhiMessBean;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.PaymentEntity;

public interface ChongZhiContract {
    interface View extends BaseContract.BaseView {
        void getData(ChongZhiMessBean messBean);

        void paymentData(PaymentEntity entity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();

        void sendPayMess(String orderNo, String selectPayType);
    }
}
