/*
 * Presenter getLevelInfo loads member levels, and the view receives the LevelInfoBean.Data list,
 * not the wrapping bean, in getLevelInfoSuccess.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.LevelInfoBean;

import java.util.List;

public interface LevelInfoContract {
    interface View extends BaseContract.BaseView {
        void getLevelInfoSuccess(List<LevelInfoBean.Data> bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getLevelInfo();
    }
}
