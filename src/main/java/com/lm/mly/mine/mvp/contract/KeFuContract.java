/*
 * Presenter kefuList fetches a KeFuListBean from com.lm.mly.bean and passes it to the view's
 * keFuListMess.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.bean.KeFuListBean;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;

public interface KeFuContract {
    interface View extends BaseContract.BaseView {
        void keFuListMess(KeFuListBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void kefuList();
    }
}
