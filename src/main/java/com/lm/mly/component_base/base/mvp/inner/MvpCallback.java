/*
 * Declares the hooks through which a host creates, stores and returns its MVP view and presenter,
 * with the view typed to BaseView and the presenter to BasePresenter.
 */
package com.lm.mly.component_base.base.mvp.inner;

public interface MvpCallback<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter> {

    /**
     * 创建mvpView
     */
    V createView();

    /**
     * 获取mvpView
     */
    V getMvpView();

    /**
     * 获取mvpPresenter
     */
    P getPresenter();

    /**
     * 创建mvpPresenter
     */
    P createPresenter();

    /**
     * 设置mvpView
     */
    void setMvpView(V view);

    /**
     * 设置mvpPresenter
     */
    void setPresenter(P presenter);
}
