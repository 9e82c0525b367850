package com.lm.mly.component_base.base.mvp;

import android.content.Context;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;

/**
 * Presenter base: holds the view it is attached to; the screen attaches it on create and detaches
 * it on destroy.
 */
public class BasePresenter<V extends BaseContract.BaseView> implements BaseContract.BasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        // Replaces any view attached before.
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Context getContext() {
        // After detach this returns null, so late callbacks get no context.
        return mView == null ? null : mView.getContext();
    }
}
