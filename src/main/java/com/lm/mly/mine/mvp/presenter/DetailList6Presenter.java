/*
 * Loads gouwuQuan detail records through MineModel in two ways. A first load hands the whole
 * DetailListBean to the view, and a paged load-more hands over only its data list. Both close a
 * SmartRefreshLayout on success and on failure, but they decide whether to touch it differently.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.DetailListBean;
import com.lm.mly.mine.mvp.contract.DetailList6Contract;
import com.lm.mly.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailList6Presenter extends BasePresenter<DetailList6Contract.View> implements DetailList6Contract.Presenter {

    @Override
    public void getDetailList(boolean isRefresh, Object layout, int type) {
        MineModel.getInstance().gouwuQuanList(new BaseObserver<BaseResponse, DetailListBean>(mView, DetailListBean.class, false) {

            @Override
            protected void onSuccess(DetailListBean detailListBean) {
                mView.getDetailListSuccess(detailListBean);
                // On this path a non-null layout, not isRefresh, decides whether the refresh is
                // finished, so passing null skips it.
                if (layout != null) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (layout != null) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void getDetailListMore(boolean isRefresh, Object layout, int page, int page_size) {
        // page and page_size go straight to gouWuQuanListMore, and the view receives only the list
        // from getData, through getDetailListSuccessMore.
        MineModel.getInstance().gouWuQuanListMore(page, page_size, new BaseObserver<BaseResponse, DetailListBean>(mView, DetailListBean.class, false) {

            @Override
            protected void onSuccess(DetailListBean detailListBean) {
                mView.getDetailListSuccessMore(detailListBean.getData());
                // This path gates on isRefresh instead of on null, so layout is never cast while
                // isRefresh is false.
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                // super.onFailed runs before the refresh is closed, and finishRefresh is given
                // true here as well, the same as on success.
                super.onFailed();
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }
}
