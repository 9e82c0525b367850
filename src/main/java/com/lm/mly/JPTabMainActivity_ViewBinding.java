/*
 * Binds the activity's layoutPager and mTabBar fields by view ID from the source view, failing
 * when either view is absent, and clears both on unbind.
 */
package com.lm.mly;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jpeng.jptabbar.JPTabBar;

public class JPTabMainActivity_ViewBinding<T extends JPTabMainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public JPTabMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutPager = Utils.findRequiredViewAsType(source, R.id.layout_pager, "field 'layoutPager'", FrameLayout.class);
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'mTabBar'", JPTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutPager = null;
    target.mTabBar = null;

    this.target = null;
  }
}
