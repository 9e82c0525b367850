/*
 * Single-method callback handed an untyped Object plus the clicked int position.
 */
package com.lm.mly.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
