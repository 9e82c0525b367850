/*
 * Pairs a View that receives BuySizeBean data, and a PaymentEntity after a size update, with a
 * Presenter that loads the purchase data and submits a distribution path and type.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.bean.BuySizeBean;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.PaymentEntity;

public interface BuyYHKSizeContract {
    interface View extends BaseContract.BaseView {

        void getData(BuySizeBean data);
        void updateSizeSuccess(PaymentEntity paymentEntity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getBuyMess();

        void updateSize(String distributionPath, int distributionType);
    }
}
