/*
 * ButterKnife view binding for the identity-verification screen. The constructor looks up each
 * view by id and stores it in the matching activity field. It also gives the two image views and
 * the confirm view click listeners that call toImg1, toImg2 and toSure. unbind clears those
 * fields, removes the listeners and drops the target. A second unbind call throws because target
 * is already null.
 */
package com.lm.mly.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class ShiMingActivity_ViewBinding<T extends ShiMingActivity> implements Unbinder {
  protected T target;

  /**
   * These clickable views are kept here only so that unbind can detach their listeners afterwards.
   */
  private View iv_img1View;

  private View iv_img2View;

  private View tv_sureView;

  @UiThread
  public ShiMingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent from the layout or has a
    // different type, and the quoted text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_yuanyin = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin, "field 'tv_yuanyin'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    // For clickable views the view is fetched and cast in two steps, so the same instance can be
    // both assigned to the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_img1, "field 'iv_img1' and method 'toImg1'");
    target.iv_img1 = Utils.castView(view, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    iv_img1View = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toImg1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img2, "field 'iv_img2' and method 'toImg2'");
    target.iv_img2 = Utils.castView(view, R.id.iv_img2, "field 'iv_img2'", ImageView.class);
    iv_img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toImg2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'toSure'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tv_sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the "bound" flag: it is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.tv_yuanyin = null;
    target.tv_state = null;
    target.iv_img1 = null;
    target.iv_img2 = null;
    target.tv_sure = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    iv_img1View.setOnClickListener(null);
    iv_img1View = null;
    iv_img2View.setOnClickListener(null);
    iv_img2View = null;
    tv_sureView.setOnClickListener(null);
    tv_sureView = null;

    this.target = null;
  }
}
