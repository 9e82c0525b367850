/*
 * Presenter that hands each message straight to the attached view's showMessage.
 */
package com.lm.mly;

import com.lm.mly.component_base.base.mvp.BasePresenter;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    @Override
    public void message(String message) {
        mView.showMessage(message);
    }
}
