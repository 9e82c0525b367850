/*
 * Loads a paged list of circles for a given state and lets the user join a circle, both through
 * the MineModel singleton. Results come back asynchronously through an anonymous BaseObserver that
 * passes the parsed entity to the attached view. When pull-to-refresh starts the load, the caller
 * passes the SmartRefreshLayout as an Object. The callbacks then stop its header after both
 * success and failure.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.MyCircleListEntity;
import com.lm.mly.mine.mvp.contract.MyCircleListContract;
import com.lm.mly.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCirclePresenter extends BasePresenter<MyCircleListContract.View> implements MyCircleListContract.Presenter {
    @Override
    public void getListMore(int state, boolean isRefresh, Object layout, int page, int page_size) {
        // layout is cast to SmartRefreshLayout only when isRefresh is true, so a load-more caller
        // may pass any object, including null.
        MineModel.getInstance().myCircle(state, page, page_size, new BaseObserver<BaseResponse, MyCircleListEntity>(mView, MyCircleListEntity.class) {
            @Override
            protected void onSuccess(MyCircleListEntity entity) {
                mView.getListSuccess(entity.getData());
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                // The base failure handling runs first, and then the refresh header is closed so
                // it does not keep spinning after an error.
                super.onFailed();
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void addCircle(String id) {
        MineModel.getInstance().joinCircle(id, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                mView.addCircleSuccess();
            }
        });
    }
}
