/*
 * Runs the publish screen's three server calls, each through the network.lm BaseObserver bound to
 * the view. The first uploads a picture and passes the first entry of the upload list to a
 * callback. The second fetches the publishing limits and hands them to getCheck on the view. The
 * third sends the post and hands its result to publishSuccess.
 */
package com.lm.mly.information.mvp.presenter;

import com.lm.mly.base.App;
import com.lm.mly.component_base.base.callback.Callback;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.network.lm.BaseObserver;
import com.lm.mly.component_base.network.lm.BaseResponse;
import com.lm.mly.component_base.util.UploadEntity;
import com.lm.mly.component_base.util.UtilModel;
import com.lm.mly.information.bean.PublishCheckEntity;
import com.lm.mly.information.bean.PublishResult;
import com.lm.mly.information.mvp.contract.NewsPublishContract;
import com.lm.mly.information.mvp.model.NewsModel;

/**
 * 用户发布: the publishing limits (News/1004), the picture upload and the post (News/1005).
 */
public class NewsPublishPresenter extends BasePresenter<NewsPublishContract.PublishView> implements NewsPublishContract.PublishPresenter {

    /**
     * Uploads the picture at the local path; the callback gets its URL.
     */
    @Override
    public void uploadImg(String path, Callback callback) {
        // The access token is read from App.model at the moment the upload is made.
        UtilModel.instance().upload(path, App.model.getAccess_token(), new BaseObserver<BaseResponse<UploadEntity>, UploadEntity>(mView) {
            @Override
            protected void onSuccess(UploadEntity entity) {
                // When the upload list is empty the callback is never called, so the caller gets
                // no answer in that case.
                if (entity.getUpload_list().size() > 0) {
                    callback.callback(entity.getUpload_list().get(0));
                }
            }
        });
    }

    @Override
    public void getCheck() {
        NewsModel.getInstance().publishCheck(new BaseObserver<BaseResponse<PublishCheckEntity>, PublishCheckEntity>(mView) {
            @Override
            protected void onSuccess(PublishCheckEntity entity) {
                mView.getCheck(entity);
            }
        });
    }

    @Override
    public void publish(String content, String desc, String imgUrl, int sugar) {
        // The text, summary, picture URL and sugar are sent exactly as given. Nothing here checks
        // them against the limits that getCheck returned.
        NewsModel.getInstance().publish(content, desc, imgUrl, sugar, new BaseObserver<BaseResponse<PublishResult>, PublishResult>(mView) {
            @Override
            protected void onSuccess(PublishResult result) {
                mView.publishSuccess(result);
            }
        });
    }
}
