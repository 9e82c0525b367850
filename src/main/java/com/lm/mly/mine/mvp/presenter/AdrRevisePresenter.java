/*
 * Edits or deletes a saved address through MineModel. Each request ends in its own success
 * callback on the view.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mine.mvp.contract.AdrReviseContract;
import com.lm.mly.mine.mvp.model.MineModel;

public class AdrRevisePresenter extends BasePresenter<AdrReviseContract.View> implements AdrReviseContract.Presenter {
    @Override
    public void reviseAdr(String id, String name, String mobile, String address, String province, String city, String district, int is_default) {
        // The record is identified by id. As with adding, address is passed after district, so the
        // argument order differs from this method's parameters.
        MineModel.getInstance().reviseAdr(id, name, mobile, province, city, district, address, is_default, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object object) {
                mView.reviseSuccess();
            }
        });
    }

    @Override
    public void deleteAdr(String id) {
        // Deletion needs only the id. The reply body is typed as Object and ignored, and only
        // success is forwarded to the view.
        MineModel.getInstance().delAdr(id, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object object) {
                mView.deleteSuccess();
            }
        });
    }
}
