/*
 * Collects the settings for one POST through fluent setters, then sends it as an RxJava
 * Observable: the request runs on the io scheduler and the callback receives results on the
 * Android main thread. build sends the json text as the body, and posts to Router.BaseUrl when no
 * url was set. uploadRequest sends params as a form and has no default url. getInstance returns a
 * new raw-typed builder each time, so no state is shared between requests.
 */
package com.lm.mly.component_base.okgo;

import com.lm.mly.component_base.arouter.Router;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Builds one request: a JSON message posted to the API URL (build) or a multipart form posted to
 * the given URL (uploadRequest); the decrypted envelope is parsed into cls and handed to the
 * callback on the main thread.
 */
public class OkGoBuilder<T> {

    private String url;
    private String json;
    private HttpParams params;
    private Class<T> cls;
    private Observer<T> callback;

    public static OkGoBuilder getInstance() {
        return new OkGoBuilder();
    }

    public OkGoBuilder<T> url(String url) {
        this.url = url;
        return this;
    }

    public OkGoBuilder<T> json(String json) {
        this.json = json;
        return this;
    }

    public OkGoBuilder<T> params(HttpParams params) {
        this.params = params;
        return this;
    }

    public OkGoBuilder<T> cls(Class<T> cls) {
        this.cls = cls;
        return this;
    }

    public OkGoBuilder<T> callback(Observer<T> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * cls must be set before build or uploadRequest, because the JsonConvert created here is built
     * from it. NO_CACHE sends every call to the network.
     */
    public void build() {
        OkGo.<T>post(url == null ? Router.BaseUrl : url)
                .upJson(json)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new JsonConvert<>(cls))
                .adapt(new ObservableBody<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void uploadRequest() {
        OkGo.<T>post(url)
                .params(params)
                .converter(new JsonConvert<>(cls))
                .adapt(new ObservableBody<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
