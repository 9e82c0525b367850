/*
 * Fills the order list activity's title bar, tab layout and pager fields from the given source
 * view, and clears them in unbind. findRequiredViewAsType looks each view up by id and casts it to
 * the given class, so a layout without one of these ids stops binding.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mTabNews = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'mTabNews'", XTabLayout.class);
    target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Binding clears the target on the first unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitlebar = null;
    target.mTabNews = null;
    target.mVpViewPage = null;

    // Dropping the reference releases the activity and marks this binding as used.
    this.target = null;
  }
}
