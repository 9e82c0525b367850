/*
 * Feeds a redemption wallet screen with a summary load and a paged record list. Both come through
 * MineModel as RedemptionWalletBean. getData sends the bean to getDataSuccess, and getListMore
 * sends it to the view's getListMore. During pull-to-refresh the SmartRefreshLayout arrives as an
 * Object and is cast only when isRefresh is true.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.RedemptionWalletBean;
import com.lm.mly.mine.mvp.contract.RedemptionWalletContract;
import com.lm.mly.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedemptionWalletPresenter extends BasePresenter<RedemptionWalletContract.View> implements RedemptionWalletContract.Presenter {
    @Override
    public void getData() {
        MineModel.getInstance().redemptionWallet(new BaseObserver<BaseResponse, RedemptionWalletBean>(mView, RedemptionWalletBean.class) {
            @Override
            protected void onSuccess(RedemptionWalletBean entity) {
                mView.getDataSuccess(entity);
            }
        });
    }

    @Override
    public void getListMore(boolean isRefresh, Object layout, int page, int page_size) {
        MineModel.getInstance().redemptionWalletList(page, page_size, new BaseObserver<BaseResponse, RedemptionWalletBean>(mView, RedemptionWalletBean.class) {
            @Override
            protected void onSuccess(RedemptionWalletBean entity) {
                // The view is updated before the header is closed. OrderListPresenter uses the
                // reverse order.
                mView.getListMore(entity);

                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                // super.onFailed() runs first, and then the refresh is closed with true, the same
                // as on success.
                super.onFailed();
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }
}
