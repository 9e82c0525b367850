/*
 * Pairs a view and presenter in which getInfo's result arrives as a PutForwardBean through
 * getInfoSuccess. putForward sends a password, money, classify and remark, and reports only
 * through putForwardSuccess, which carries no payload.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.PutForwardBean;

public interface PutForwardContract {
    interface View extends BaseContract.BaseView {
        void getInfoSuccess(PutForwardBean bean);

        void putForwardSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getInfo(String userId,String from);

        void putForward(String from, String pwd, String money,String classify,String remark);
    }
}
