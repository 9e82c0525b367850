/*
 * Requests partner data once through MineModel and passes the whole PartnerItemBean to the view's
 * getDataSuccess. The request takes no arguments, and there is no paging or failure override.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.bean.PartnerItemBean;
import com.lm.mly.mine.mvp.contract.PartnerItemContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class PartnerItemPresenter extends BasePresenter<PartnerItemContract.View> implements PartnerItemContract.Presenter {
    @Override
    public void getPartnerData() {
        MineModel.getInstance().partner(new BaseObserver<BaseResponse, PartnerItemBean>(mView, PartnerItemBean.class) {
            @Override
            protected void onSuccess(PartnerItemBean entity) {
                mView.getDataSuccess(entity);
            }
        });
    }
}
