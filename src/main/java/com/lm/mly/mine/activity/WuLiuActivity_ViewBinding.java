/*
 * Binds a WuLiuActivity's title bar, a RecyclerView, four TextViews and an ImageView from the
 * given source view into the activity's fields by resource id, and clears them again on unbind.
 * The target is kept between the two calls. unbind may run once; a second call throws
 * IllegalStateException because the target is nulled first.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class WuLiuActivity_ViewBinding<T extends WuLiuActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WuLiuActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    // recyclerView is bound as the support-library RecyclerView, so the view with this id in the
    // layout must be that class or a subclass, or binding throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_kuaidi_name = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_name, "field 'tv_kuaidi_name'", TextView.class);
    target.tv_kuaidi_danhao = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_danhao, "field 'tv_kuaidi_danhao'", TextView.class);
    target.tv_kuaidi_phone = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi_phone, "field 'tv_kuaidi_phone'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added to one list must also be
    // added to the other.
    target.mTitleBar = null;
    target.recyclerView = null;
    target.tv_kuaidi_name = null;
    target.tv_kuaidi_danhao = null;
    target.tv_kuaidi_phone = null;
    target.tv_size = null;
    target.iv_img = null;
  }
}
