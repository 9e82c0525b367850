/*
 * Pairs a view and presenter for a RedemptionWalletBean that getData loads and getListMore extends
 * page by page. Both paths deliver the same bean type, each through its own view callback, and the
 * refresh layout is passed as a plain Object.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.RedemptionWalletBean;

public interface RedemptionWalletContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(RedemptionWalletBean bean);
        void getListMore(RedemptionWalletBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
        void getListMore(boolean loadMore, Object refreshLayout, int page, int pageSize);
    }
}
