package com.lm.mly.component_base.base.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.lm.mly.R;
import com.lm.mly.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;

/**
 * Screen base with a presenter: the presenter from createPresenter is attached to the view from
 * createView before the layout is set up (so initWidget may already use mPresenter), and detached
 * on destroy. Either factory may return null for a screen without one.
 */
public abstract class BaseMvpAcitivity<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvcAcitivity {

    protected P mPresenter;
    protected V mView;

    public abstract P createPresenter();

    public abstract V createView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Created and attached before super.onCreate, which runs initWidget and processLogic;
        // those may already use mPresenter.
        mPresenter = createPresenter();
        mView = createView();
        // If either factory returns null nothing is attached, though mPresenter may still be
        // non-null.
        if (mPresenter != null && mView != null) {
            mPresenter.attachView(mView);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * A new "no data" view, for an adapter's setEmptyView.
     */
    protected View empty() {
        // No parent is given, so the root attributes of the inflated layout get no layout params.
        return LayoutInflater.from(this).inflate(R.layout.view_deal_empty, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
