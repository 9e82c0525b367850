/*
 * Base activity for screens without a presenter. onCreate fixes the setup order: layout, view
 * binding, injection of router extras, permission helper, exit-event subscription, and only then
 * the subclass hooks initWidget and processLogic. That order lets the hooks use bound views and
 * injected extras. Most BaseView callbacks are empty or show a short toast, so a subclass
 * overrides only what it needs. Navigation goes through the router by path, or through an explicit
 * intent by class.
 */
package com.lm.mly.component_base.base.mvc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.component_base.event.Event;
import com.lm.mly.component_base.rx.RxBus;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Screen base without a presenter: sets the layout from getContentId, binds views and router
 * extras, then runs initWidget and processLogic. Every screen closes on an exit event.
 */
public abstract class BaseMvcAcitivity extends RxAppCompatActivity implements BaseContract.BaseView {

    protected BaseMvcAcitivity mActivity;
    protected RxPermissions rxPermissions;
    private Unbinder unbinder;

    public abstract int getContentId();

    protected abstract void initWidget();

    protected abstract void processLogic();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getContentId());
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        unbinder = ButterKnife.bind(this);
        // Injection runs before the hooks so that fields filled from router extras are ready when
        // they run.
        ARouter.getInstance().inject(this);
        rxPermissions = new RxPermissions(this);
        // bindToLife ends this subscription on DESTROY, so the bus stops delivering to a destroyed
        // screen.
        RxBus.getInstance().toObservable(Event.ExitEvent.class).compose(bindToLife())
                .subscribe(event -> {
                    // An exit event whose exit is false leaves the screen open.
                    if (event.exit) finish();
                });
        initWidget();
        processLogic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound view fields, so no code may touch them after this point.
        unbinder.unbind();
    }

    /**
     * The target is launched before this screen finishes, so with finish true the new screen opens
     * and the current one closes.
     */
    public void gotoActivity(String path, boolean finish) {
        ARouter.getInstance().build(path).navigation(this);
        if (finish) finish();
    }

    public void gotoActivity(String path) {
        gotoActivity(path, false);
    }

    public void gotoActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * finish is only requested here; the caller still adds extras to the returned postcard and
     * calls navigation itself.
     */
    public Postcard withValueActivity(String path, boolean finish) {
        if (finish) finish();
        return ARouter.getInstance().build(path);
    }

    public Postcard withValueActivity(String path) {
        return withValueActivity(path, false);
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
    public Context getContext() {
        return this;
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Streams composed with this transformer complete when the activity reaches DESTROY.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
