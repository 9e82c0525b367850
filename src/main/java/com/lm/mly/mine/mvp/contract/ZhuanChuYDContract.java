/*
 * Pairs a view and presenter with three requests: getInfo loads a ZhuanChuYDMessageBean, getCode
 * asks for a code by phone, and putForward submits type, money, account and a code. Each request
 * is answered by its own view callback.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.bean.ZhuanChuYDMessageBean;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;

public interface ZhuanChuYDContract {
    interface View extends BaseContract.BaseView {
        void getInfoSuccess(ZhuanChuYDMessageBean bean);

        void putForwardSuccess();

        void getCodeSuccess(String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getInfo(String type, String userId);

        void putForward(String type, String money, String account, String code);

        void getCode(String phone);

    }
}
