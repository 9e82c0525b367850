/*
 * Pages through the aply entries of a circle and accepts one entry through agreeAply, both through
 * MineModel. getListMore sends circle_id, page and pageSize, and passes only the data payload to
 * the view. aply sends an entry id and signals success without reading the response.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.MyCircleAplyListEntity;
import com.lm.mly.mine.mvp.contract.MyCircleAplyListContract;
import com.lm.mly.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCircleAplyPresenter extends BasePresenter<MyCircleAplyListContract.View> implements MyCircleAplyListContract.Presenter {

    /**
     * isRefresh controls only the layout handling. Success and failure finish the refresh in the
     * same way, so a refresh started by the caller ends on either outcome.
     */
    @Override
    public void getListMore(boolean isRefresh, Object layout, String circle_id, int page, int pageSize) {
        MineModel.getInstance().aplyCircle(circle_id, page, pageSize, new BaseObserver<BaseResponse, MyCircleAplyListEntity>(mView, MyCircleAplyListEntity.class) {
            @Override
            protected void onSuccess(MyCircleAplyListEntity bean) {
                mView.getListSuccess(bean.getData());
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void aply(String id) {
        // aplySuccess carries no id back, so the view must keep track of which entry it accepted
        // if it needs to update its list.
        MineModel.getInstance().agreeAply(id, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object o) {
                mView.aplySuccess();
            }
        });
    }
}
