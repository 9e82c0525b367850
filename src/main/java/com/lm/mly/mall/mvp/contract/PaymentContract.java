/*
 * Pairs Presenter requests with View callbacks. The Presenter prepares a payment or checks a
 * result for an id and pay type, and makes two RZ requests that take no id. The View gets success
 * or failure messages, money text and payment entities.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.PaymentEntity;

public interface PaymentContract {
    interface View extends BaseContract.BaseView {
        void paySuccess(String message);

        void payFail(String message);

        void getMoney(String message);

        void getData();

        void paymentData(PaymentEntity entity);

        void paymentDataRZ(PaymentEntity paymentEntity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();

        void getReadyPay(String id, int payType);

        void resultCheck(String id, int payType);

        void getRZMoney();

        void getRZpay(int payType);
    }
}
