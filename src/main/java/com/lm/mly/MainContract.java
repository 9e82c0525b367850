/*
 * MVP contract pairing a view that displays a message with a presenter that receives one.
 */
package com.lm.mly;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;

public interface MainContract {

    interface View extends BaseContract.BaseView {
        void showMessage(String message);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void message(String message);
    }
}
