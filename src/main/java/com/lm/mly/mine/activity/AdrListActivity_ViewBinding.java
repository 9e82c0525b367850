/*
 * ButterKnife view binding for the address list. It assigns the title bar and the RecyclerView to
 * their fields and sets no listeners. unbind nulls both fields and then target, and a second
 * unbind throws.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class AdrListActivity_ViewBinding<T extends AdrListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AdrListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails immediately if either id is missing or has a different type, so the
    // activity never runs with these fields null.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvAdrList = Utils.findRequiredViewAsType(source, R.id.rlv_adr_list, "field 'rlvAdrList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.rlvAdrList = null;

    this.target = null;
  }
}
