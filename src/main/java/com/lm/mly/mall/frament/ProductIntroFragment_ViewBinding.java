/*
 * Binds ProductIntroFragment's three layout views to its fields and clears them on unbind. The
 * constructor looks up each id in source and throws if a view is missing or has the wrong type.
 * unbind nulls the fields and the stored target.
 */
package com.lm.mly.mall.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.mall.widget.DragLayout;

public class ProductIntroFragment_ViewBinding<T extends ProductIntroFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProductIntroFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.flFirst = Utils.findRequiredViewAsType(source, R.id.fl_first, "field 'flFirst'", FrameLayout.class);
    target.flSecond = Utils.findRequiredViewAsType(source, R.id.fl_second, "field 'flSecond'", FrameLayout.class);
    target.dlProduct = Utils.findRequiredViewAsType(source, R.id.dl_product, "field 'dlProduct'", DragLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flFirst = null;
    target.flSecond = null;
    target.dlProduct = null;

    this.target = null;
  }
}
