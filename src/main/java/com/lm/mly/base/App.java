package com.lm.mly.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.component_base.base.BaseApplication;
import com.lm.mly.component_base.util.utilcode.util.Utils;

/**
 * The application: sets up the utilities and the router, then loads the stored settings into
 * the model every screen reads.
 */
public class App extends BaseApplication {

    public static AppModel model;

    public static AppModel getModel() {
        return model;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ARouter.init(this);
        // model stays null until onCreate reaches here, after the utilities and the router have
        // been initialised.
        model = AppModel.init(this);
    }
}
