/*
 * Pairs a presenter that submits a new address with a view that is told through addSuccess.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;

public interface AdrAddContract {
    interface View extends BaseContract.BaseView {
        void addSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * is_default is an int, not a boolean, while the other fields are Strings.
         */
        void addAdr(String name, String mobile, String address, String province, String city, String district, int is_default);
    }
}
