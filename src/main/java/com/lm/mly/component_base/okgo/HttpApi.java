/*
 * Builds POST requests whose JSON body goes through OkGo to the static BASEURL. The requests are
 * adapted to RxJava observables that are subscribed on the io scheduler and observed on the
 * Android main thread, and their results go to SJYObserver or ResponseCallback. BASEURL and
 * mIsCache are static and shared by every instance, so setBASEURL and jsonZip change later
 * requests made anywhere. jsonApi reads result_code and result_info from the returned text and,
 * only for "0000", maps the whole text into the class given to getInstance.
 */
package com.lm.mly.component_base.okgo;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.mly.component_base.util.utilcode.util.LogUtils;
import com.lm.mly.component_base.util.utilcode.util.SPUtils;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.BitmapConvert;
import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okrx2.adapter.ObservableBody;
import com.lzy.okrx2.adapter.ObservableResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpApi<T> {

    /**
     * Read at each request, not at construction, so a change through setBASEURL applies to all
     * later requests.
     */
    public static String BASEURL = "http://api.example/api/Index/index";
    private static volatile HttpApi httpApi;
    /**
     * Written by jsonZip and read by getObservable when it builds the request.
     */
    private static boolean mIsCache = false;
    private Class<T> mTClass;

    /**
     * Falls back to the stored base_url only when BASEURL is null or empty.
     */
    private HttpApi(Class<T> TClass) {
        mTClass = TClass;
        if (BASEURL == null || BASEURL.equals("")) {
            BASEURL = SPUtils.getInstance().getString("base_url");
        }
    }

    /**
     * Returns a new instance on every call; mTClass is the only per-instance state.
     */
    public static <T> HttpApi getInstance(Class<T> TClass) {
        return new HttpApi<T>(TClass);
    }

    /**
     * Static, like getObservable; ObservableResponse emits OkGo's Response wrapper around the
     * converted file rather than only the body.
     */
    public static void jsonFile(String json, SJYObserver<Response<File>> observer, boolean isCache) {
        OkGo.<File>post(BASEURL)
                .upJson(json)
                .cacheMode(isCache ? CacheMode.DEFAULT : CacheMode.NO_CACHE)
                .converter(new FileConvert())
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 同时进行两个网络请求
     *
     * @param jsons1        第一个请求的json
     * @param json2         第二个请求的json
     * @param tClass        第一个请求的实体类
     * @param rClass        第二个请求的实体类
     * @param observer      同时请求事件回调
     * @param isCache       是否使用缓存，如果使用缓存则为网络请求缓存，不使用缓存为不缓存
     * @param <T>           第一个请求回调的实体类类型
     * @param <R>           第二个请求回调的实体类类型
     */
    @Deprecated
    public static <T, R> void jsonZip(String jsons1, String json2, Class<T> tClass, Class<R> rClass, boolean isCache, SJYObserver<ZipResponse<T, R>> observer) {
        // Set before the two getObservable calls, which read it while building their requests; the
        // value stays for later getObservable calls.
        mIsCache = isCache;
        Observable<T> observable1 = getObservable(jsons1, tClass);
        Observable<R> observable2 = getObservable(json2, rClass);
        // zip pairs the n-th emissions of both observables into one ZipResponse, so the observer
        // gets a result only after both requests emit.
        Observable.zip(observable1, observable2, ZipResponse::new).subscribe(observer);
    }

    /**
     * 同时进行两个网络请求
     */
    @Deprecated
    public static <T, R> void jsonZip(String jsons1, String json2, Class<T> tClass, Class<R> rClass, SJYObserver<ZipResponse<T, R>> observer) {
        jsonZip(jsons1, json2, tClass, rClass, true, observer);
    }

    @Deprecated
    @SuppressLint("CheckResult")
    public static <T> Observable<T> getObservable(String json, Class<T> aClass) {
        // The converter here is this package's JsonConvert, which decrypts the body field and
        // parses it into aClass; nothing runs until the observable is subscribed.
        return OkGo.<T>post(BASEURL)
                .upJson(json)
                .cacheMode(mIsCache ? CacheMode.DEFAULT : CacheMode.NO_CACHE)
                .converter(new JsonConvert<T>(aClass) {
                })
                .adapt(new ObservableBody<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void jsonBitmap(String json, SJYObserver<Response<Bitmap>> observer) {
        jsonBitmap(json, observer, true);
    }

    public void jsonBitmap(String json, SJYObserver<Response<Bitmap>> observer, boolean isCache) {
        OkGo.<Bitmap>post(BASEURL)
                .upJson(json)
                .cacheMode(isCache ? CacheMode.DEFAULT : CacheMode.NO_CACHE)
                .converter(new BitmapConvert())
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void jsonFile(String json, SJYObserver<Response<File>> observer) {
        jsonFile(json, observer, true);
    }

    /**
     * 若要修改接口baseUrl，则该方法需要在调用具体接口的代码前使用
     */
    public HttpApi setBASEURL(String BASEURL) {
        // Persisted under base_url, the key the constructor falls back to, and set on the static
        // field so it takes effect for every instance.
        SPUtils.getInstance().put("base_url", BASEURL);
        HttpApi.BASEURL = BASEURL;
        return this;
    }

    /**
     * 基本接口调用
     */
    public void jsonApi(String json, ResponseCallback<T> observer) {
        jsonApi(json, observer, true);
    }

    /**
     * 基本接口调用
     */
    public void jsonApi(String json, ResponseCallback<T> callback, boolean isCache) {

        OkGo.<String>post(BASEURL)
                .upJson(json)
                .cacheMode(isCache ? CacheMode.DEFAULT : CacheMode.NO_CACHE)
                .converter(new StringJsonConvert() {
                })
                .adapt(new ObservableBody<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SJYObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        String result_code = "";
                        String result_info = "";
                        int action = -1;
                        LogUtils.e("请求结果 ------------- \n" + s);
                        // Malformed text or a missing result_code leaves result_code empty, so
                        // after onError the action stays -1. If only result_info is missing,
                        // onError fires and the switch still runs on the code already read.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            result_code = jsonObject.getString("result_code");
                            result_info = jsonObject.getString("result_info");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError(e);
                        }
                        // Maps the code to an action, then the second switch acts; any other code
                        // keeps action -1 and the callback is not called.
                        switch (result_code) {
                            case "1111":
                                //token过期，跳转登陆
                                action = 0;

                                break;
                            case "2222":
                                action = 1;
                                break;
                            case "3333":
                                action = 2;
                                break;
                            case "4444":
                                action = 3;

                                break;
                            case "0000":
                                action = 4;
                                break;
                        }

                        switch (action) {
                            // 1111 toasts and opens the login route, 2222 only toasts, 3333 does
                            // nothing and 4444 shows a fixed message.
                            case 0:
                                ToastUtils.showShort(result_info);
                                ARouter.getInstance().build("/entrance/LoginActivity").navigation();

                                break;
                            case 1:
                                ToastUtils.showShort(result_info);
                                break;
                            case 2:

                                break;
                            case 3:
                                ToastUtils.showShort("服务器走丢了……");

                                break;
                            case 4:
                                // The whole response text, not just result_data, is mapped into
                                // mTClass by a plain Gson.
                                Gson gson = new GsonBuilder().create();
                                callback.onSuccess(gson.fromJson(s, mTClass));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs SJYObserver's own onError before logging and passing the error to
                        // the callback.
                        super.onError(e);
                        LogUtils.e("请求错误信息 ------------- \n" + e.toString());
                        callback.onError(e);
                    }
                });

    }

    /**
     * Unsubscribing also happens on the io scheduler, so disposal work stays off the main thread.
     */
    public static <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * onError is a no-op by default, so only subclasses that override it see failures.
     */
    public static abstract class ResponseCallback<Q> {
        protected abstract void onSuccess(Q data);

        public void onError(Throwable e) {
        }
    }
}
