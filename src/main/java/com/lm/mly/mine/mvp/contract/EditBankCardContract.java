/*
 * Presenter sends six card fields either as a new card or, together with an id, as an edit of an
 * existing one.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;

public interface EditBankCardContract {
    interface View extends BaseContract.BaseView {
        /**
         * Called after adding and after editing a card.
         */
        void addBankCardSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * is_def is a String here, while AdrAddContract passes an int is_default.
         */
        void addBank(String user_name, String bank_name, String bank_num, String is_def, String bank_ad, String card_num);

        void editBankCard(String id, String user_name, String bank_name, String bank_num, String is_def, String bank_ad, String card_num);
    }
}
