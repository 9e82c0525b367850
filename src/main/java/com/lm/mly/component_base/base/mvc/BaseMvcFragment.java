/*
 * Base fragment for screens without a presenter. onCreateView inflates and binds the view, then
 * onViewCreated runs initWidget, processLogic and initEventAndData in that order, so all three see
 * bound views. onDestroyView unbinds them again. mContext, set in onAttach, is the context used
 * for router navigation.
 */
package com.lm.mly.component_base.base.mvc;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment base without a presenter: inflates getContentId into view, binds it, then runs
 * initWidget, processLogic and initEventAndData once the view exists.
 */
public abstract class BaseMvcFragment extends RxFragment implements BaseContract.BaseView {

    protected Context mContext;
    protected View view;
    protected RxPermissions rxPermissions;
    private Unbinder unbinder;

    public abstract int getContentId();

    protected abstract void initWidget();

    protected abstract void processLogic();

    protected abstract void initEventAndData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from attach so navigation can run even when the fragment's own view is gone.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Not attached to the container, since the fragment manager adds the returned view itself.
        view = inflater.inflate(getContentId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Built per view creation from the fragment, so permission requests go through this
        // fragment.
        rxPermissions = new RxPermissions(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidget();
        processLogic();
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields; a recreated view is bound anew in onCreateView before
        // the hooks run again.
        unbinder.unbind();
    }

    public void gotoActivity(String path) {
        ARouter.getInstance().build(path).navigation(mContext);
    }

    /**
     * The caller adds extras and calls navigation; nothing is launched here.
     */
    public Postcard withValueActivity(String path) {
        return ARouter.getInstance().build(path);
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading(boolean isShowLoading) {
    }

    @Override
    public void hideLoading(boolean isShowLoading) {
    }

    @Override
    public void showNoNet() {
        ToastUtils.showShort("网络不可用");
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void showNormalView() {
    }

    @Override
    public void showErrorView() {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void showSuccess(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showFaild(int code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // DESTROY_VIEW rather than DESTROY, so a subscription ends with the views it updates even
        // while the fragment instance is kept for a later view.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }
}
