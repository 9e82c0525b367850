/*
 * Presenter loads the form options, requests a code for a phone, uploads images and submits the
 * form; the view gets the options, a submit result and the uploaded image URLs.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.MerchantEntryBean;

import java.io.File;
import java.util.List;

public interface MerchantEntryContract {
    interface View extends BaseContract.BaseView {
        void getServiceSuccess(MerchantEntryBean bean);

        void submitSuccess();

        /**
         * Receives a boolean alongside the URL, matching the boolean that getImage takes.
         */
        void getImageSuccess(String url, boolean type);

        void getImageListSuccess(List<String> urlList);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getService();

        void getCode(String phone);

        /**
         * category, urlList and bus_type are single Strings, so several values have to be packed
         * into one string before the call.
         */
        void submit(String name, String mobile, String captcha, String id_card, String id_face, String id_con, String address, String category, String urlList, String bus_type, String username, String password, String confirm_password);

        void getImage(File file, boolean type);

        void getImageList(List<String> mPicPath);
    }
}
