/*
 * Looks up each view the activity needs in the inflated layout by its resource id and assigns it
 * to the matching activity field. unbind later sets those fields back to null. The constructor
 * must run before the activity touches any bound view.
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
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class QiangGouActivity_ViewBinding<T extends QiangGouActivity> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails if a layout lacks one of these ids or holds a view of another
   * type, so all seven ids must be present in fragment_qianggou.
   */
  @UiThread
  public QiangGouActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_sy_time = Utils.findRequiredViewAsType(source, R.id.tv_sy_time, "field 'tv_sy_time'", TextView.class);
    target.tv_sy_time1 = Utils.findRequiredViewAsType(source, R.id.tv_sy_time1, "field 'tv_sy_time1'", TextView.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvCategory'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
    target.rv_quan = Utils.findRequiredViewAsType(source, R.id.rv_quan, "field 'rv_quan'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_sy_time = null;
    target.tv_sy_time1 = null;
    target.mRvCategory = null;
    target.mSmartRefresh = null;
    target.banner = null;
    target.rv_quan = null;
    target.titlebar = null;

    this.target = null;
  }
}
