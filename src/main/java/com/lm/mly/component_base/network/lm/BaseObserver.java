/*
 * Observes one request's response envelope and drives a view around it. Without network it shows
 * the no-network state and disposes before any loader appears; otherwise the loader is shown at
 * subscription and hidden on completion or error. onNext casts the item to BaseResponse and
 * dispatches on its integer result_code, passing data to onSuccess for 0 and toasting, calling
 * onFailed or forcing a re-login for the other known codes. Any exception in onNext is only
 * printed.
 */
package com.lm.mly.component_base.network.lm;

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

/**
 * <p>描述：网络请求的基类封装</p>
 */
public abstract class BaseObserver<Entity, E> implements Observer<Entity> {

    private BaseContract.BaseView mBaseView;
    /**
     * Passed unchanged to both showLoading and hideLoading so the view can match the two.
     */
    private boolean isShowLoading = true;

    public BaseObserver(BaseContract.BaseView baseView) {
        mBaseView = baseView;
    }

    public BaseObserver(BaseContract.BaseView baseView, boolean isShowLoading) {
        mBaseView = baseView;
        this.isShowLoading = isShowLoading;

    }

    /**
     * 服务器响应成功后的回调
     */
    protected abstract void onSuccess(E response);

    /**
     * 访问失败的回调,子类可覆写
     */
    protected void onFailed() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (!NetworkUtils.isConnected()) {
            if (mBaseView != null) {
                mBaseView.showNoNet();
            }
            // Returns before showLoading, so no loader is shown for a request that never runs.
            d.dispose();
            return;
        }
        if (mBaseView != null) {
            mBaseView.showLoading(isShowLoading);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Entity t) {
        try {
            //打印返回的数据
            BaseResponse baseResponse = (BaseResponse) t;
            // Logs result_data as JSON; complex map key serialization writes non-string map keys
            // as arrays instead of their toString.
            Gson log_Gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            String logjson = log_Gson.toJson(baseResponse.getResult_data());
            LogUtils.e("请求结果------------- \n" + logjson);

            // Codes outside 0, 1111, 2222, 3333 and 4444 fall through with no callback.
            switch (baseResponse.result_code) {
                case 0:
                    if (baseResponse.getResult_data() != null) {
                        try {
                            // The cast to E is unchecked under erasure, so the catch below only
                            // sees a ClassCastException raised inside onSuccess itself.
                            E response = (E) baseResponse.getResult_data();
                            onSuccess(response);
                        } catch (ClassCastException e) {
                            LogUtils.d("实体类 类型转换错误 ：" + e.getLocalizedMessage());
                            e.printStackTrace();
                        }
                    }else {
                        // A null result_data still counts as success and reaches onSuccess as
                        // null.
                        E response = null;
                        onSuccess(response);
                    }
                    break;
                // Code 1111: onFailed, toast, clear uid and access_token in the base preferences,
                // then open the login route.
                case 1111:
                    onFailed();
                    ToastUtils.showShort(baseResponse.getResult_info());
                    //token过期，跳转登陆
                    SPUtils.getInstance("base").put("uid", "");
                    SPUtils.getInstance("base").put("access_token", "");
                    ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                    break;
                case 2222:
                    ToastUtils.showShort(baseResponse.getResult_info());
                    break;
                case 3333:
                    onFailed();
                    break;
                case 4444:
                    onFailed();
                    ToastUtils.showShort("服务器走丢了……");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailed();
        LogUtils.d(e.getLocalizedMessage());
        e.printStackTrace();
        hideLoading();
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    /**
     * 隐藏加载框
     */
    private void hideLoading() {
        if (mBaseView != null) {
            mBaseView.hideLoading(isShowLoading);
        }
    }
}
