/*
 * Requests the KeFu list from MineModel and passes the parsed KeFuListBean to the view, but only
 * while a view is still attached.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.bean.KeFuListBean;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.mvp.contract.KeFuContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class KeFuPresenter extends BasePresenter<KeFuContract.View> implements KeFuContract.Presenter{
    @Override
    public void kefuList() {
        MineModel.getInstance().keFuList(new BaseObserver<BaseResponse, KeFuListBean>(mView, KeFuListBean.class,false) {
            @Override
            protected void onSuccess(KeFuListBean bean) {
                // If the view detached while the request was running, the result is dropped
                // instead of being delivered to a null view.
                if (mView != null) {
                    mView.keFuListMess(bean);
                }

            }
        });
    }
}
