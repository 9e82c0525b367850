package com.lm.mly.mall.dialog.listener;

/**
 * Callback with a single no-argument method, signalling a spec button action.
 */
public interface OnSelecSpecListener {
    void selecSpecButton();
}
