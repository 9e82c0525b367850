/*
 * Declares the view and presenter for a settings screen. Most presenter calls, such as
 * getBaseMess, cancle, bangCode, loginOut and changeHead, have a matching success method on the
 * view, and the results arrive as beans or plain message strings.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.bean.PayMessBean;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.BaseMessBean;

import java.io.File;

public interface SettingContract {
    interface View extends BaseContract.BaseView {
        void getPayMess(PayMessBean payMessBean);

        void baseMessSuccess(BaseMessBean bean);

        void cancleSuccess();

        void bangCodeSuccess(String msg);

        void loginOutSuccess();

        void changeHeadSuccess(String msg);

        void setPayMess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getPayMess(String type);

        void getBaseMess();

        void cancle();

        void bangCode(String type,String name, String payAccount, String phone);

        void loginOut();

        void changeHead();

        void setPayMess(String type,String name, String account);

        /**
         * uploadHead takes a File, and unlike the other calls it has no success method of the same
         * name on the view.
         */
        void uploadHead(File file);
    }
}
