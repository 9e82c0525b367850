package com.lm.sjy.alertview;

public interface OnDismissListener {

    /**
     * 当AlertView Dismiss 时回调
     *
     * @param o this
     */
    void onDismiss(Object o);
}
