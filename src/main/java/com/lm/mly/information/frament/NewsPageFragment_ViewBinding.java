/*
 * Binds the list, the refresh layout and the ad container of the news page fragment from its
 * layout, and clears them on unbind. Each lookup by id fails, naming the field, if the view is
 * missing or of the wrong type. unbind nulls the three fields and may run only once.
 */
package com.lm.mly.information.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsPageFragment_ViewBinding<T extends NewsPageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsPageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvNews'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'mExpressContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvNews = null;
    target.mSmartRefresh = null;
    target.mExpressContainer = null;

    this.target = null;
  }
}
