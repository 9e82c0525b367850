/*
 * Fetches the user's collection list page by page and deletes single entries, both through
 * MineModel, and reports the results to the MyCollectionContract view. The list request ends any
 * pull-to-refresh in progress whether the request succeeds or fails. It casts the untyped layout
 * argument to SmartRefreshLayout only in that case. Deletion only signals success, and the view
 * decides what to do next.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.MyCollectionBean;
import com.lm.mly.mine.mvp.contract.MyCollectionContract;
import com.lm.mly.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectionPresenter extends BasePresenter<MyCollectionContract.View> implements MyCollectionContract.Presenter {
    @Override
    public void getCollection(boolean isRefresh, Object layout, int page, int page_size) {
        // This observer is built with an extra false flag, which the delete observer does not
        // pass. page and page_size go to the model unchecked.
        MineModel.getInstance().myCollection(page, page_size, new BaseObserver<BaseResponse, MyCollectionBean>(mView, MyCollectionBean.class, false) {
            @Override
            protected void onSuccess(MyCollectionBean entity) {
                mView.getCollectionSuccess(entity.getData());
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }

            @Override
            protected void onFailed() {
                // finishRefresh(true) is passed here as well, the same call as on the success
                // path.
                super.onFailed();
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }

    @Override
    public void delCollection(String del_id) {
        MineModel.getInstance().myCollectionDel(del_id, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                mView.delCollectionSuccess();
            }
        });
    }
}
