/*
 * Binds the web view field of ProductDetailSecondFragment from its layout and clears it again in
 * unbind, following the ButterKnife Unbinder contract.
 */
package com.lm.mly.mall.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;

public class ProductDetailSecondFragment_ViewBinding<T extends ProductDetailSecondFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProductDetailSecondFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if wb_detail is missing or has another type, and names the
    // field in the message.
    target.wbDetail = Utils.findRequiredViewAsType(source, R.id.wb_detail, "field 'wbDetail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wbDetail = null;

    this.target = null;
  }
}
