/*
 * Single-method callback handed an untyped Object when a dismissal is reported.
 */
package com.lm.mly.alertview;

public interface OnDismissListener {
    void onDismiss(Object o);
}
