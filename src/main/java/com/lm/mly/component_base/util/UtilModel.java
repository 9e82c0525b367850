/*
 * Sends one or several image files with an access token as a multipart POST to uploadUrl. Work
 * runs on the io scheduler, and results reach the BaseObserver on the main thread. Both public
 * methods only build HttpParams and pass them to post, which fixes the reply type to
 * BaseResponse<UploadEntity>.
 */
package com.lm.mly.component_base.util;

import com.lm.mly.component_base.arouter.Router;
import com.lm.mly.component_base.network.convert.JsonConvert;
import com.lm.mly.component_base.network.lm.BaseObserver;
import com.lm.mly.component_base.network.lm.BaseResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * Image uploads: a multipart form (the token as access_token, the files as image, or image[0],
 * image[1], ... for several) posted to uploadUrl; the reply lists the stored images' URLs.
 */
public class UtilModel {

    /** Beside the API URL: .../Index/index becomes .../Index/upload. */
    public static String uploadUrl = Router.BaseUrl.replace("Index/index", "Index/upload");

    /**
     * The class has no instance fields, so every caller shares this one instance.
     */
    private static final UtilModel INSTANCE = new UtilModel();

    public static UtilModel instance() {
        return INSTANCE;
    }

    public void upload(String path, String token, BaseObserver<BaseResponse<UploadEntity>, UploadEntity> observer) {
        HttpParams params = new HttpParams();
        params.put("access_token", token);
        params.put("image", new File(path));
        post(params, observer);
    }

    public void uploadImages(List<String> paths, String token, BaseObserver<BaseResponse<UploadEntity>, UploadEntity> observer) {
        HttpParams params = new HttpParams();
        params.put("access_token", token);
        for (int i = 0; i < paths.size(); i++) {
            // Example: three paths give image[0], image[1] and image[2] in list order; an empty
            // list sends only the token.
            params.put("image[" + i + "]", new File(paths.get(i)));
        }
        post(params, observer);
    }

    private void post(HttpParams params, BaseObserver<BaseResponse<UploadEntity>, UploadEntity> observer) {
        // The empty subclass {} records the full generic type in its superclass declaration, where
        // reflection can read it; a plain new JsonConvert<...>() would not carry it.
        OkGo.<BaseResponse<UploadEntity>>post(uploadUrl)
                .params(params)
                .converter(new JsonConvert<BaseResponse<UploadEntity>>() {})
                .adapt(new ObservableBody<BaseResponse<UploadEntity>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
