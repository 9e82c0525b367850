/*
 * Binds MallEvaluationActivity's title bar, list and refresh layout from the given root view into
 * the activity's fields, and unbind sets them back to null. Each lookup throws, naming the field,
 * if its view id is missing or the view has another type.
 */
package com.lm.mly.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallEvaluationActivity_ViewBinding<T extends MallEvaluationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MallEvaluationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvEvaluation = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvEvaluation'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding works once only. A second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvEvaluation = null;
    target.mSmartRefresh = null;
  }
}
