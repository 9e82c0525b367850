/*
 * Connects MainActivity's two view fields to views in its layout and clears them again. The
 * constructor looks up each required view by id and type in source and stores it on target. unbind
 * nulls both fields and drops target.
 */
package com.lm.mly;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutPager = Utils.findRequiredViewAsType(source, R.id.layout_pager, "field 'layoutPager'", FrameLayout.class);
    target.mBottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'mBottomNavigationBar'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is dropped at the end, each binding can be unbound once; a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutPager = null;
    target.mBottomNavigationBar = null;

    this.target = null;
  }
}
