package com.lm.mly.component_base.base.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lm.mly.component_base.base.mvc.BaseMvcFragment;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;

/**
 * Fragment base with a presenter: the presenter from createPresenter is attached to the view from
 * createView when the fragment is created and detached when it is destroyed. updateUI runs each
 * time the fragment is shown (resumed while visible, or unhidden).
 */
public abstract class BaseMvpFragment<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvcFragment {

    protected P mPresenter;
    protected V mView;

    public abstract P createPresenter();

    public abstract V createView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the presenter is ready when initWidget runs.
        mPresenter = createPresenter();
        mView = createView();
        if (mPresenter != null && mView != null) {
            mPresenter.attachView(mView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments still get onResume; this skips refreshing a tab nobody sees.
        if (!isHidden()) {
            updateUI();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not resume it, so the refresh happens here instead.
        if (!hidden) {
            updateUI();
        }
    }

    protected void updateUI() {
    }

    @Override
    public void onDestroy() {
        // Detached on onDestroy, not onDestroyView, so the presenter survives view recreation.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
