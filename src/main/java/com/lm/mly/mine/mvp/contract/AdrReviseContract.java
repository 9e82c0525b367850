/*
 * Presenter edits or deletes an address by id, and the view hears back through reviseSuccess or
 * deleteSuccess respectively.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;

public interface AdrReviseContract {
    interface View extends BaseContract.BaseView {
        void reviseSuccess();

        void deleteSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes the same fields as AdrAddContract.addAdr plus the id of the address to change.
         */
        void reviseAdr(String id, String name, String mobile, String address, String province, String city, String district, int is_default);

        void deleteAdr(String id);
    }
}
