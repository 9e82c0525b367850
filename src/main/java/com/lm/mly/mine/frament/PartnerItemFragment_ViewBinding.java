/*
 * Butter Knife binder for one partner tab. The constructor finds the money TextView and the
 * category RecyclerView in the root view and stores them on the fragment, and unbind sets both
 * back to null so the fragment no longer holds the views.
 */
package com.lm.mly.mine.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;

/**
 * Binds the money label and the category grid of one partner tab.
 */
public class PartnerItemFragment_ViewBinding<T extends PartnerItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PartnerItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvPartnerMoney = Utils.findRequiredViewAsType(source, R.id.tv_partner_money, "field 'tvPartnerMoney'", TextView.class);
    // Throws if the id is missing or if the view found there is not a RecyclerView.
    target.rlvPartnerCategary = Utils.findRequiredViewAsType(source, R.id.rlv_partner_categary, "field 'rlvPartnerCategary'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPartnerMoney = null;
    target.rlvPartnerCategary = null;

    // Cleared after the fields, whereas MineFragment_ViewBinding clears it first; either order
    // works because the local copy is used for the fields.
    this.target = null;
  }
}
