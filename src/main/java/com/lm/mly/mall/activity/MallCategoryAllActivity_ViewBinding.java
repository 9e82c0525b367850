/*
 * Assigns MallCategoryAllActivity's title bar and its two lists from the layout by id, and fails
 * with an exception that names the field when a view is missing or has another type. unbind nulls
 * the three fields and then the target, so a second unbind throws.
 */
package com.lm.mly.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class MallCategoryAllActivity_ViewBinding<T extends MallCategoryAllActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MallCategoryAllActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.rvSortLeft = Utils.findRequiredViewAsType(source, R.id.rv_sort_left, "field 'rvSortLeft'", RecyclerView.class);
    target.rvSortRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_right, "field 'rvSortRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.rvSortLeft = null;
    target.rvSortRight = null;

    this.target = null;
  }
}
