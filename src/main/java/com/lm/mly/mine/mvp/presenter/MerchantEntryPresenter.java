/*
 * Drives a merchant entry form: loading service data, requesting a code for a phone number,
 * uploading images one at a time or in a batch, and submitting the form. Single uploads go through
 * MineModel.uploadImage, which returns the first list entry together with the caller's type flag.
 * Batch uploads go through UtilModel with the access token from App.model, using the BaseObserver
 * and BaseResponse types of the network.lm package. submit forwards thirteen strings unchanged and
 * reports plain success.
 */
package com.lm.mly.mine.mvp.presenter;

import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.util.UploadEntity;
import com.lm.mly.component_base.util.UtilModel;
import com.lm.mly.mine.bean.MerchantEntryBean;
import com.lm.mly.mine.bean.UploadHeadBean;
import com.lm.mly.mine.mvp.contract.MerchantEntryContract;
import com.lm.mly.mine.mvp.model.MineModel;

import java.io.File;
import java.util.List;

public class MerchantEntryPresenter extends BasePresenter<MerchantEntryContract.View> implements MerchantEntryContract.Presenter {
    @Override
    public void getService() {
        MineModel.getInstance().merchantEntry(new BaseObserver<BaseResponse, MerchantEntryBean>(mView, MerchantEntryBean.class) {
            @Override
            protected void onSuccess(MerchantEntryBean entity) {
                mView.getServiceSuccess(entity);
            }
        });
    }

    @Override
    public void getCode(String phone) {
        // The success callback is empty, so this presenter never tells the view that the code
        // request succeeded.
        MineModel.getInstance().merchantEntryCode(phone, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {

            }
        });
    }

    /**
     * Every value is forwarded as given. password and confirm_password are both sent and are not
     * compared here.
     */
    @Override
    public void submit(String name, String mobile, String captcha, String id_card, String id_face,
                       String id_con, String address, String category, String urlList, String bus_type,
                       String username, String password, String confirm_password) {
        MineModel.getInstance().merchantEntrySubmit(name, mobile, captcha, id_card, id_face, id_con, address, category,
                urlList, bus_type, username, password, confirm_password, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
                    @Override
                    protected void onSuccess(Object entity) {
                        mView.submitSuccess();
                    }
                });
    }

    @Override
    public void getImage(File file, boolean type) {
        MineModel.getInstance().uploadImage(file, new BaseObserver<BaseResponse, UploadHeadBean>(mView, UploadHeadBean.class) {
            @Override
            protected void onSuccess(UploadHeadBean bean) {
                // An empty upload list produces no view callback at all. When several entries come
                // back, only the first is used, paired with the type flag from the call.
                if (bean.getList().size() > 0) {
                    mView.getImageSuccess(bean.getList().get(0), type);
                }
            }
        });
    }

    @Override
    public void getImageList(List<String> mPicPath) {
        // This observer's constructor takes only the view. The access token is read from App.model
        // at the moment of the call.
        UtilModel.instance().uploadImages(mPicPath, App.model.getAccess_token(), new com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<UploadEntity>, UploadEntity>(mView) {
            @Override
            protected void onSuccess(UploadEntity entity) {
                // As with single uploads, an empty upload_list produces no callback, so the view
                // hears nothing back.
                if (entity.getUpload_list().size() > 0) {
                    mView.getImageListSuccess(entity.getUpload_list());
                }
            }
        });
    }
}
