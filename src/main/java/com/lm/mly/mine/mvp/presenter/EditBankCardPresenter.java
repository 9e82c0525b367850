/*
 * Sends bank card create and update requests through MineModel. On success both report through the
 * same addBankCardSuccess callback, so the callback alone does not tell the view whether it was an
 * add or an edit. All card fields are forwarded as strings exactly as given. The response body is
 * parsed only as a plain Object and then ignored.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.mvp.contract.EditBankCardContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class EditBankCardPresenter extends BasePresenter<EditBankCardContract.View> implements EditBankCardContract.Presenter {
    @Override
    public void addBank(String user_name, String bank_name, String bank_num, String is_def, String bank_ad, String card_num) {
        MineModel.getInstance().addBankCard(user_name, bank_name, bank_num, is_def, bank_ad, card_num, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                mView.addBankCardSuccess();
            }
        });
    }

    /**
     * Differs from addBank only by the leading id, which selects the card to change. The model
     * receives it before the other fields.
     */
    @Override
    public void editBankCard(String id, String user_name, String bank_name, String bank_num, String is_def, String bank_ad, String card_num) {
        MineModel.getInstance().editBankCard(id, user_name, bank_name, bank_num, is_def, bank_ad, card_num, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                mView.addBankCardSuccess();
            }
        });
    }
}
