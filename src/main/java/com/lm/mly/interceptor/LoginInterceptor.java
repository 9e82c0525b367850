package com.lm.mly.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.base.BaseSharedPreference;

/**
 * Priority 1 sets where this interceptor runs relative to any others.
 */
@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {

    Context mContext;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        // routes marked with extra 1001 require a logged-in user
        if (postcard.getExtra() == 1001) {

            if (BaseSharedPreference.init().isNeed_login()) {

                // The login screen gets the blocked path and its extras so it can resume the
                // route. The original navigation is interrupted, which also frees ARouter's thread.
                ARouter.getInstance().build("/entrance/LoginActivity")
                        .withString("jumpPath", postcard.getPath())
                        .withBundle("jumpBundle", postcard.getExtras())
                        .navigation(mContext);
                callback.onInterrupt(null);

            } else {
                callback.onContinue(postcard);
            }


        } else {
            callback.onContinue(postcard);
        }

    }

    @Override
    public void init(Context context) {
        // Context is kept so the login redirect has something to navigate from.
        this.mContext = context;
    }
}
