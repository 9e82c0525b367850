package com.lm.mly.component_base.base.callback;

/**
 * Told when a request the caller started has succeeded.
 */
public interface BaseCallback {

    /**
     * Carries no result and reports success only, never failure.
     */
    void call();
}
