/*
 * Pages through the members of a circle and removes one member, both through MineModel.
 * getListMore sends circle_id, page and pageSize, and passes only the bean's data to the view.
 * When isRefresh is set, it finishes the refresh layout on success or failure. deleteMember sends
 * the circle and user ids and only signals success.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.MyCircleMemberListEntity;
import com.lm.mly.mine.mvp.contract.MyCircleMemberListContract;
import com.lm.mly.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCircleMemberPresenter extends BasePresenter<MyCircleMemberListContract.View> implements MyCircleMemberListContract.Presenter {
    /**
     * When isRefresh is false the layout is never cast, so its value is ignored. When it is true,
     * the layout must be a SmartRefreshLayout.
     */
    @Override
    public void getListMore(boolean isRefresh, Object layout, String circle_id, int page, int pageSize) {
        MineModel.getInstance().circleMember(circle_id, page, pageSize, new BaseObserver<BaseResponse, MyCircleMemberListEntity>(mView, MyCircleMemberListEntity.class) {
            @Override
            protected void onSuccess(MyCircleMemberListEntity bean) {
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


    /**
     * deleteMemberSuccess carries neither id, so after it fires the view must drop or reload the
     * removed member itself.
     */
    @Override
    public void deleteMember(String circle_id, String uid) {
        MineModel.getInstance().deleteCircleMember(circle_id, uid, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object o) {
                mView.deleteMemberSuccess();
            }
        });
    }
}
