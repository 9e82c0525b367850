/*
 * Pairs a view and presenter for SFZ data. getSFZMess fetches an SFZMessBean for the view, and
 * sendSFZ submits a name and an sfz value. uploadImg reports through a Callback instead of through
 * the view.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.bean.SFZMessBean;
import com.lm.mly.component_base.base.callback.Callback;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;

public interface ShiMingContract {
    interface View extends BaseContract.BaseView {
        void sFZMessSuccess(SFZMessBean bean);

        void sendSuccess(String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getSFZMess();

        void sendSFZ(String name, String sfz);

        void uploadImg(String path, Callback callback);
    }
}
