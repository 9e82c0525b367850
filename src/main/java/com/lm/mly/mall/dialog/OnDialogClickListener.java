/*
 * Callback receiving the clicked dialog, typed D, and a string parameter.
 */
package com.lm.mly.mall.dialog;

import android.app.Dialog;

public interface OnDialogClickListener<D extends Dialog> {

    void onDialogClick(D dialog, String parameter);

}
