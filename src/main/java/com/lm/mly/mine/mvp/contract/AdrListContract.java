/*
 * Presenter getAdrlList loads addresses, and the view receives them as AdrListBean.Data items in
 * getAdrListSuccess.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.AdrListBean;

import java.util.List;

public interface AdrListContract {
    interface View extends BaseContract.BaseView {
        void getAdrListSuccess(List<AdrListBean.Data> beanlist);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getAdrlList();
    }
}
