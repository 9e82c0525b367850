package com.lm.mly.component_base.base;

import android.app.Application;

import cn.bluemobi.dylan.step.step.service.StepService;

/**
 * Application base: holds the step service once the splash screen has bound it.
 */
public class BaseApplication extends Application {

    /**
     * Stays null until something assigns it; this class never sets it.
     */
    public StepService stepService;
}
