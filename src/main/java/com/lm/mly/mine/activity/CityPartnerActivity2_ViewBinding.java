/*
 * The constructor looks up each view in source by id and stores it in the target activity's field;
 * unbind clears those fields and forgets the target.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * Binds the title bar, the open button and the privilege list of CityPartnerActivity2.
 */
public class CityPartnerActivity2_ViewBinding<T extends CityPartnerActivity2> implements Unbinder {
  protected T target;

  @UiThread
  public CityPartnerActivity2_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the view is absent or of another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds no target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mTvOpen = null;
    target.mRvList = null;

    // Here the target is dropped only after its fields are nulled.
    this.target = null;
  }
}
