/*
 * Binds the RecyclerView field of ProductEvaluateFragment from its layout when constructed. unbind
 * clears the field, so the fragment no longer holds the view.
 */
package com.lm.mly.mall.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;

public class ProductEvaluateFragment_ViewBinding<T extends ProductEvaluateFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProductEvaluateFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if rlv_evaluate is absent from source or is not a RecyclerView, and names the field
    // in the message.
    target.rlvEvaluate = Utils.findRequiredViewAsType(source, R.id.rlv_evaluate, "field 'rlvEvaluate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlvEvaluate = null;

    // Setting target to null last makes a second unbind throw at the check above.
    this.target = null;
  }
}
