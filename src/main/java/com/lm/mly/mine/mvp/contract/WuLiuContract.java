/*
 * Pairs a view and presenter in which getWuLiu looks up data by an order_sn, and the view receives
 * the resulting WuLiuBean through wuLiuSuccess.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.WuLiuBean;

public interface WuLiuContract {
    interface View extends BaseContract.BaseView {
        void wuLiuSuccess(WuLiuBean bean);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getWuLiu(String order_sn);
    }
}
