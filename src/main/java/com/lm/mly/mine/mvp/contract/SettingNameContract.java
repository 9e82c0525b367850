/*
 * Pairs a view and presenter in which setName sends a name and setNameSuccess hands a name string
 * back to the view.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;

public interface SettingNameContract {
    interface View extends BaseContract.BaseView {
        void setNameSuccess(String name);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void setName(String name);
    }
}
