/*
 * Loads a page of deal records through MineModel, filtered by module, type and find_value. On a
 * refresh it closes the caller's SmartRefreshLayout whether the request succeeds or fails.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.util.utilcode.util.StringUtils;
import com.lm.mly.mine.bean.DealListBean;
import com.lm.mly.mine.mvp.contract.DealListContract;
import com.lm.mly.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DealListPresenter extends BasePresenter<DealListContract.View> implements DealListContract.Presenter {
    @Override
    public void getDealList(boolean isRefresh, Object layout, String module, String type, String find_value, int page, int page_size) {
        // A null or empty module falls back to "Member", so callers may omit it and still get the
        // Member list.
        if (StringUtils.isEmpty(module)) {
            module = "Member";
        }
        MineModel.getInstance().dealList(module, type, find_value, page, page_size, new BaseObserver<BaseResponse, DealListBean>(mView, DealListBean.class, false) {

            @Override
            protected void onSuccess(DealListBean dealListBean) {
                mView.getDealListSuccess(dealListBean.getData());
                // layout is typed Object and is cast to SmartRefreshLayout only when isRefresh is
                // true. For example, a load-more call with isRefresh false may pass null.
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }

            // super.onFailed runs first so that BaseObserver's own failure handling still happens.
            // The refresh is then finished with true, just as on success.
            @Override
            protected void onFailed() {
                super.onFailed();
                if (isRefresh) {
                    ((SmartRefreshLayout) layout).finishRefresh(true);
                }
            }
        });
    }
}
