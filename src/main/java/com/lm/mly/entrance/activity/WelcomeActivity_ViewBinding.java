/*
 * Looks up the splash screen's views (ad image, skip label, container and splash container) in the
 * given root view and stores them in the activity, clearing them on unbind. Each lookup is
 * required and throws when the id is missing or the view has another type.
 */
package com.lm.mly.entrance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WelcomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    // The container is looked up as a RelativeLayout and the splash container as a FrameLayout;
    // the layout must use those types.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Here target is cleared before the fields, but the local copy still lets the fields be nulled
    // below, and a later unbind throws.
    this.target = null;

    target.ivAd = null;
    target.tvSkip = null;
    target.container = null;
    target.mSplashContainer = null;
  }
}
