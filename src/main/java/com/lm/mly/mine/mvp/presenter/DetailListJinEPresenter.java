/*
 * Loads the JinE detail list through the shared MineModel singleton and hands the parsed
 * DetailListJinEBean to the view. It also stops the pull-to-refresh animation of a
 * SmartRefreshLayout, which callers pass in as a plain Object. getDetailListJinE sends no paging
 * arguments and passes the whole bean to the view. getDetailListJinEMore sends page and pageSize
 * and passes only the bean's data. On failure the refresh is always finished in the first method,
 * and only when isRefresh is set in the second.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.DetailListJinEBean;
import com.lm.mly.mine.mvp.contract.DetailListJinEContract;
import com.lm.mly.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailListJinEPresenter extends BasePresenter<DetailListJinEContract.View> implements DetailListJinEContract.Presenter{

    @Override
    public void getDetailListJinE(boolean isRefresh, Object layout, int type) {
        MineModel.getInstance().detailListJinE(new BaseObserver<BaseResponse, DetailListJinEBean>(mView,
                DetailListJinEBean.class,false) {
            @Override
            protected void onSuccess(DetailListJinEBean detailListJinEBean) {
                // Results reach the view only while one is attached. The refresh is finished
                // inside the same guard, so with no view the layout is left untouched on success.
                if (mView != null) {
                    mView.getDetailListSuccessJinE(detailListJinEBean);
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }

            }

            @Override
            protected void onFailed() {
                // super.onFailed runs the base observer's failure handling first, and only then is
                // the refresh indicator stopped.
                super.onFailed();
                ((SmartRefreshLayout)layout).finishRefresh(true);
            }
        });
    }

    @Override
    public void getDetailListJinEMore(boolean isRefresh, Object layout, int page, int pageSize) {
        MineModel.getInstance().detailListJinEMore(page,pageSize,new BaseObserver<BaseResponse, DetailListJinEBean>(mView,
                DetailListJinEBean.class,false) {
            @Override
            protected void onSuccess(DetailListJinEBean detailListJinEBean) {
                if (mView != null) {
                    // Only the data payload reaches the view here, while getDetailListJinE passes
                    // the whole bean.
                    mView.getDetailListSuccessJinEMore(detailListJinEBean.getData());
                    // When isRefresh is false the layout is never cast or touched, so its value
                    // does not matter then. When it is true, the layout must be a
                    // SmartRefreshLayout.
                    if (isRefresh){
                        ((SmartRefreshLayout)layout).finishRefresh(true);
                    }

                }

            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh){
                    ((SmartRefreshLayout)layout).finishRefresh(true);
                }
            }
        });
    }

}
