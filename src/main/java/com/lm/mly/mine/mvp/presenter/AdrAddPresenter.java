/*
 * Submits a new address through the shared MineModel and tells the view when the request succeeds.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.mvp.contract.AdrAddContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class AdrAddPresenter extends BasePresenter<AdrAddContract.View> implements AdrAddContract.Presenter {
    @Override
    public void addAdr(String name, String mobile, String address, String province, String city, String district, int is_default) {
        // The arguments reach addAdr in a different order from this method's own: address moves
        // after district. The reply is parsed only as Object because the view only needs to know
        // that the call succeeded.
        MineModel.getInstance().addAdr(name, mobile, province, city, district, address, is_default, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object object) {
                mView.addSuccess();
            }
        });
    }
}
