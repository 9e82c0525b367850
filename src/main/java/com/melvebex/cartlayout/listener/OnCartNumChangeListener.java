/*
 * Callback for when a cart item's quantity has been changed.
 */
package com.melvebex.cartlayout.listener;

public interface OnCartNumChangeListener {
    void onCartNumChanged();
}
