/*
 * Pairs a view and presenter in which the presenter declares both getInfo and getAliInfo, while
 * the view has a single callback, getInfoSuccess, that takes a PutForwardBean.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.PutForwardBean;

public interface PutAliContract {
    interface PutAliDataView extends BaseContract.BaseView {
        void getInfoSuccess(PutForwardBean bean);
    }

    interface PutAliDataPresenter extends BaseContract.BasePresenter<PutAliDataView> {
        void getInfo(String userName,String type);

        void getAliInfo(String userName, String code, String type, String code2, String name, String money);
    }
}
