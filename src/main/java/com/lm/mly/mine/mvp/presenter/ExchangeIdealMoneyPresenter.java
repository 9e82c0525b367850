/*
 * Loads the data for the ideal-money exchange screen and submits an exchange, both through
 * MineModel. getData hands the parsed ExchangeIdealMoneyBean to the view. exchangeMoney sends the
 * count and only signals completion, discarding the response body.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.ExchangeIdealMoneyBean;
import com.lm.mly.mine.mvp.contract.ExchangeIdealMoneyContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class ExchangeIdealMoneyPresenter extends BasePresenter<ExchangeIdealMoneyContract.View> implements ExchangeIdealMoneyContract.Presenter{
    @Override
    public void getData() {
        MineModel.getInstance().exchangeIdealMoney(new BaseObserver<BaseResponse, ExchangeIdealMoneyBean>(mView, ExchangeIdealMoneyBean.class) {
            @Override
            protected void onSuccess(ExchangeIdealMoneyBean entity) {
                mView.getDataSuccess(entity);
            }
        });
    }

    /**
     * count is a string and is neither parsed nor range-checked here, so whatever the caller gives
     * reaches the model request unchanged.
     */
    @Override
    public void exchangeMoney(String count) {
        MineModel.getInstance().exchangeIdealMoneySubmit(count, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                mView.exchangeMoney();
            }
        });
    }
}
