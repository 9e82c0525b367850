/*
 * Observes a request's BaseResponse envelope. It shows the view's loader at subscription and hides
 * it on completion or error; when offline it instead shows the no-network state and reports
 * onFailed. onNext dispatches on the string result_code. For "0000" the data is serialized back to
 * JSON and re-parsed as E, using the Class given, else the Type given, else the second type
 * argument of the subclass. The other known codes toast, call onFailed or force a re-login.
 */
package com.lm.mly.component_base.okgo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.component_base.util.utilcode.util.LogUtils;
import com.lm.mly.component_base.util.utilcode.util.NetworkUtils;
import com.lm.mly.component_base.util.utilcode.util.SPUtils;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseObserver<T, E> implements Observer<T> {

    private Class<E> mClass;
    /**
     * Cached once inferred, so the reflection runs on the first success only.
     */
    private Type mType;
    private BaseContract.BaseView mBaseView;
    private boolean isShowLoading = true;

    public BaseObserver(BaseContract.BaseView baseView, Class<E> eClass) {
        mBaseView = baseView;
        mClass = eClass;
    }

    public BaseObserver(BaseContract.BaseView baseView, Class<E> eClass, boolean isShowLoading) {
        mBaseView = baseView;
        mClass = eClass;
        this.isShowLoading = isShowLoading;
    }

    /**
     * Leaves isShowLoading at true.
     */
    public BaseObserver(BaseContract.BaseView baseView, Type eClass) {
        mBaseView = baseView;
        mType = eClass;
    }

    protected abstract void onSuccess(E response);

    /** 访问失败的回调,子类可覆写 */
    protected void onFailed() {}

    @Override
    public void onSubscribe(Disposable d) {
        if (!NetworkUtils.isConnected()) {
            if (mBaseView != null) {
                mBaseView.showNoNet();
            }
            d.dispose();
            // The loader is never shown on this path, so nothing needs hiding.
            onFailed();
            return;
        }
        if (mBaseView != null) {
            mBaseView.showLoading(isShowLoading);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T t) {
        BaseResponse<E> baseResponse = (BaseResponse<E>) t;
        String result_info = baseResponse.getResult_info();
        Gson log_Gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        String logjson = log_Gson.toJson(baseResponse.getResult_data());
        LogUtils.e("请求结果------------- \n" + logjson);

        // No default branch: codes other than the five listed end with no callback, and exceptions
        // thrown here are not caught.
        switch (baseResponse.getResult_code()) {
            case "0000":
                Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
                if (baseResponse.getResult_data() != null) {
                    // Round-tripping through JSON rebuilds E from whatever form result_data holds
                    // at runtime, such as a map produced when the envelope was parsed without E's
                    // type.
                    String json = gson.toJson(baseResponse.getResult_data());
                    if (mClass == null) {
                        if (mType == null) {
                            // Requires an anonymous subclass with concrete arguments; for
                            // BaseObserver<BaseResponse<User>, User> index 1 yields User.
                            Type genType = getClass().getGenericSuperclass();
                            mType = ((ParameterizedType) genType).getActualTypeArguments()[1];
                        }
                        E response = (E) gson.fromJson(json, mType);
                        onSuccess(response);
                    }
                    else {
                        E data = gson.fromJson(json, mClass);
                        onSuccess(data);
                    }
                }
                else {
                    // With null data, result_info is toasted and onSuccess still runs with null.
                    ToastUtils.showShort(result_info);
                    E data = null;
                    onSuccess(data);
                }
                break;
            // Token expired: onFailed, toast, clear uid and access_token in the base preferences,
            // then open the login route.
            case "1111":
                onFailed();
                ToastUtils.showShort(result_info);
                //token过期，跳转登陆
                SPUtils.getInstance("base").put("uid", "");
                SPUtils.getInstance("base").put("access_token", "");
                ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                break;
            case "2222":
                ToastUtils.showShort(result_info);
                break;
            case "3333":
                onFailed();
                break;
            case "4444":
                onFailed();
                ToastUtils.showShort("服务器走丢了……");
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailed();
        e.printStackTrace();
        hideLoading();
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    /** 隐藏加载框 */
    private void hideLoading() {
        if (mBaseView != null) {
            mBaseView.hideLoading(isShowLoading);
        }
    }
}
