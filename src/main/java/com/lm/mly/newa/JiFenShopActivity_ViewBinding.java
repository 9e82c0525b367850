/*
 * Binds the activity's four required views into its fields and routes clicks on tv_more to toMore.
 * unbind reverses all of it, and it can run only once.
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
import com.lm.mly.util.MyGridView;
import com.lm.mly.util.MyListView;
import com.youth.banner.Banner;

public class JiFenShopActivity_ViewBinding<T extends JiFenShopActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View tvMoreView;

  @UiThread
  public JiFenShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'toMore'");
    tvMoreView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so toMore
    // does not launch duplicate screens.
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titlebar = null;
    target.listView = null;
    target.gridView = null;
    target.banner = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;

    // The target is cleared last, and that is what marks this binding as already unbound.
    this.target = null;
  }
}
