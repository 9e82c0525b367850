/*
 * Pairs a view and presenter in which getInfo takes no arguments and yields a
 * RedemptionWalletPutForwardBean. putForward sends a password and two amount strings and succeeds
 * through putForwardSuccess, which has no payload.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.RedemptionWalletPutForwardBean;

public interface RedemptionWalletPutForwardContract {
    interface View extends BaseContract.BaseView {
        void getInfoSuccess(RedemptionWalletPutForwardBean bean);

        void putForwardSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getInfo();

        void putForward(String pwd, String money,String amount);
    }
}
