/*
 * Presenter getData loads an ExchangeIdealMoneyBean for the view, and exchangeMoney(count) submits
 * an exchange whose success reaches the view through its no-argument exchangeMoney.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.ExchangeIdealMoneyBean;

public interface ExchangeIdealMoneyContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(ExchangeIdealMoneyBean bean);

        void exchangeMoney();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();

        void exchangeMoney(String count);
    }
}
