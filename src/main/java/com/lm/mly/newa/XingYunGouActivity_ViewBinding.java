/*
 * Finds the activity's title bar, list, refresh layout and banner by id in the given root view and
 * clears those fields again on unbind.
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

public class XingYunGouActivity_ViewBinding<T extends XingYunGouActivity> implements Unbinder {
  protected T target;

  @UiThread
  public XingYunGouActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup fails with an exception when the id is absent or the view is not of the
    // named class.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvCategory'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.mRvCategory = null;
    target.mSmartRefresh = null;
    target.banner = null;

    this.target = null;
  }
}
