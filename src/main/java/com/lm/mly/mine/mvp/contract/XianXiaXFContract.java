/*
 * Pairs a view and presenter in which getInfo loads an XianXiaXFMessBean for the view. forward
 * submits money and a password, and its result is reported through putForwardSuccess, which
 * carries no payload.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.bean.XianXiaXFMessBean;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;

public interface XianXiaXFContract {
    interface View extends BaseContract.BaseView {
        void getInfoSuccess(XianXiaXFMessBean bean);

        void putForwardSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getInfo();

        void forward(String money, String pwd);
    }
}
