/*
 * Binds NewsPublishHistoryFragment's RecyclerView and SmartRefreshLayout fields to the rv_news and
 * smart_refresh views of its layout, failing if either is missing or of the wrong type; unbind
 * clears both fields and then the target.
 */
package com.lm.mly.information.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsPublishHistoryFragment_ViewBinding<T extends NewsPublishHistoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsPublishHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvNews'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvNews = null;
    target.mSmartRefresh = null;

    this.target = null;
  }
}
