/*
 * Butter Knife binding for WuZheActivity. It assigns the title bar, list and banner fields from
 * the layout and wires the tv_more view to toMore, and unbind reverses both.
 */
package com.lm.mly.newa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.lm.mly.util.MyListView;
import com.youth.banner.Banner;

public class WuZheActivity_ViewBinding<T extends WuZheActivity> implements Unbinder {
  protected T target;

  private View tvMoreView;

  @UiThread
  public WuZheActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'toMore'");
    // The click view is kept so unbind can detach its listener.
    tvMoreView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap calls toMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.titlebar = null;
    target.listView = null;
    target.banner = null;

    // Detaching the listener drops the view's reference to the activity held through target.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;

    this.target = null;
  }
}
