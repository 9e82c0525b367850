/*
 * Fetches the bank card list through MineModel and gives the view only the data list inside the
 * BankCardListBean.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.BankCardListBean;
import com.lm.mly.mine.mvp.contract.BankCardListContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class BankCardListPresenter extends BasePresenter<BankCardListContract.View> implements BankCardListContract.Presenter {

    @Override
    public void getCardList() {
        // The extra false passed to BaseObserver is the same flag that DealListPresenter and
        // DetailList6Presenter pass, unlike the two-argument observers in the other presenters
        // here.
        MineModel.getInstance().bankCardList(new BaseObserver<BaseResponse, BankCardListBean>(mView, BankCardListBean.class,false) {
            @Override
            protected void onSuccess(BankCardListBean bankCardListBean) {
                // If mView has been cleared by the time the reply arrives, the result is dropped
                // instead of being delivered.
                if (mView != null) {
                    mView.getCardListSuccess(bankCardListBean.getData());
                }

            }
        });
    }
}
