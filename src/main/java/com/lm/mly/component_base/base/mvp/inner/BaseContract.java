/*
 * Defines the MVP contracts: a view that renders loading, no-network, empty, error and result
 * states and supplies an RxLifecycle transformer, and a presenter bound to one view between
 * attachView and detachView.
 */
package com.lm.mly.component_base.base.mvp.inner;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface BaseContract {

    interface BaseView {
        void showLoading(boolean isShowLoading);

        void showNoNet();

        void showLoadingView();

        void showNormalView();

        void showErrorView();

        void showEmptyView();

        void onRetry();

        /**
         * Both observers pass it the same flag they gave to showLoading.
         */
        void hideLoading(boolean isShowLoading);

        void showSuccess(String msg);

        void showFaild(int code, String msg);

        Context getContext();

        <T> LifecycleTransformer<T> bindToLife();
    }

    interface BasePresenter<V extends BaseView> {

        void attachView(V view);

        void detachView();

        Context getContext();
    }


}
