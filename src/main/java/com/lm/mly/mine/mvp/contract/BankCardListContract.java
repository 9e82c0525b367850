/*
 * Presenter getCardList fetches bank cards and hands them to the view as a BankCardListBean.Data
 * list in getCardListSuccess.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.BankCardListBean;

import java.util.List;

public interface BankCardListContract {
    interface View extends BaseContract.BaseView {
        void getCardListSuccess(List<BankCardListBean.Data> beanlist);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getCardList();
    }
}
