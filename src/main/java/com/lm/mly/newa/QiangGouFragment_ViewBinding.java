/*
 * Butter Knife binding for QiangGouFragment. The constructor looks up six views in the inflated
 * layout by id and writes them into the fragment's package-visible fields, and unbind clears them.
 */
package com.lm.mly.newa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class QiangGouFragment_ViewBinding<T extends QiangGouFragment> implements Unbinder {
  protected T target;

  @UiThread
  public QiangGouFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout missing any of these ids fails here at bind time.
    target.tv_sy_time = Utils.findRequiredViewAsType(source, R.id.tv_sy_time, "field 'tv_sy_time'", TextView.class);
    target.tv_sy_time1 = Utils.findRequiredViewAsType(source, R.id.tv_sy_time1, "field 'tv_sy_time1'", TextView.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvCategory'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
    target.rv_quan = Utils.findRequiredViewAsType(source, R.id.rv_quan, "field 'rv_quan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tv_sy_time = null;
    target.tv_sy_time1 = null;
    target.mRvCategory = null;
    target.mSmartRefresh = null;
    target.banner = null;
    target.rv_quan = null;

    // Nulling target marks the binding as cleared for the check above.
    this.target = null;
  }
}
