/*
 * Loads the saved address list through MineModel and passes on to the view only the list held
 * inside the AdrListBean.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.AdrListBean;
import com.lm.mly.mine.mvp.contract.AdrListContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class AdrListPresenter extends BasePresenter<AdrListContract.View> implements AdrListContract.Presenter {
    @Override
    public void getAdrlList() {
        MineModel.getInstance().adrList(new BaseObserver<BaseResponse, AdrListBean>(mView,AdrListBean.class) {

            @Override
            protected void onSuccess(AdrListBean adrListBean) {
                // The observer parses the whole reply into AdrListBean, and getData unwraps it
                // here, so the view works with the list and never sees the wrapper.
                mView.getAdrListSuccess(adrListBean.getData());
            }
        });
    }
}
