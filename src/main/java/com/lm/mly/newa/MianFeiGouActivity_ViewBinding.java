/*
 * Binds the activity's four required views into its fields. Because no click handlers are bound,
 * unbind only nulls those fields, and it can run only once.
 */
package com.lm.mly.newa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MianFeiGouActivity_ViewBinding<T extends MianFeiGouActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MianFeiGouActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has the wrong type, so binding
    // never leaves a null field behind.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvCategory'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titlebar = null;
    target.mRvCategory = null;
    target.mSmartRefresh = null;
    target.banner = null;

    // The target is cleared last, marking this binding as used up.
    this.target = null;
  }
}
