/*
 * Presenter getMineData loads a MineTotalBean and hands it to the view's getDataSuccess; neither
 * call takes other input.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.MineTotalBean;

public interface MineContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(MineTotalBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getMineData();
    }
}
