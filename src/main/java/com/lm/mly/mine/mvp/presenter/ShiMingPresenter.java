/*
 * Presenter for ShiMingContract. It submits two image references (up and down) and loads the saved
 * SFZMessBean, both through ShoppingCartModel, and uploads a local image file through UtilModel.
 * The upload uses the BaseObserver and BaseResponse types from the network.lm package, which are
 * generic in UploadEntity. It returns its result through the caller's Callback rather than through
 * the view, so a caller typically uploads each image first and then passes the returned strings to
 * sendSFZ.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.base.App;
import com.lm.mly.bean.SFZMessBean;
import com.lm.mly.component_base.base.callback.Callback;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.util.UploadEntity;
import com.lm.mly.component_base.util.UtilModel;
import com.lm.mly.mall.mvp.model.ShoppingCartModel;
import com.lm.mly.mine.mvp.contract.ShiMingContract;

public class ShiMingPresenter extends BasePresenter<ShiMingContract.View> implements ShiMingContract.Presenter {

    @Override
    public void sendSFZ(String up, String down) {
        ShoppingCartModel.getInstance()
                .sendSFZ(up, down, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
                    @Override
                    protected void onSuccess(Object o) {
                        // The view gets a fixed "submitted, awaiting review" text; the response
                        // body is ignored.
                        mView.sendSuccess("信息已提交，请耐心等待审核");
                    }
                });
    }

    @Override
    public void getSFZMess() {
        ShoppingCartModel.getInstance()
                .getSFZMess(new BaseObserver<BaseResponse, SFZMessBean>(mView, SFZMessBean.class) {
                    @Override
                    protected void onSuccess(SFZMessBean sfzMessBean) {
                        mView.sFZMessSuccess(sfzMessBean);
                    }
                });
    }

    @Override
    public void uploadImg(String imgLocalPath, Callback callback) {
        // The access token is read from App.model on every call, so the current login at upload
        // time is used.
        UtilModel.instance().upload(imgLocalPath, App.model.getAccess_token(),
                new com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<UploadEntity>, UploadEntity>(mView) {
                    @Override
                    protected void onSuccess(UploadEntity entity) {
                        // Only the first uploaded entry is passed on. An empty list means callback
                        // is never invoked, so the caller gets no signal in that case.
                        if (entity.getUpload_list().size()>0){
                            callback.callback(entity.getUpload_list().get(0));
                        }
                    }
                });
    }
}
