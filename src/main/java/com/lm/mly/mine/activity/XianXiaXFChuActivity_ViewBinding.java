/*
 * Binds XianXiaXFChuActivity's views and click handlers. The constructor looks up required views
 * in the source view and stores them in the target's fields. It attaches debounced click listeners
 * that forward to target.toAll and target.toZhuan. unbind reverses this: it nulls the target's
 * fields, detaches both listeners and drops the target reference. A second unbind therefore finds
 * no target and throws.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class XianXiaXFChuActivity_ViewBinding<T extends XianXiaXFChuActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach this view's click listener.
   */
  private View viewTakeAll;

  private View viewPutForward;

  @UiThread
  public XianXiaXFChuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.et_shoukuan_zhanghao = Utils.findRequiredViewAsType(source, R.id.et_shoukuan_zhanghao, "field 'et_shoukuan_zhanghao'", EditText.class);
    target.et_take_money = Utils.findRequiredViewAsType(source, R.id.et_take_money, "field 'et_take_money'", EditText.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    // findRequiredView throws if the id is not in the source view, so the layout must contain
    // tv_take_all and tv_put_forward.
    viewTakeAll = Utils.findRequiredView(source, R.id.tv_take_all, "method 'toAll'");
    viewTakeAll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAll();
      }
    });
    viewPutForward = Utils.findRequiredView(source, R.id.tv_put_forward, "method 'toZhuan'");
    viewPutForward.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZhuan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing this.target at the end of unbind makes this check reject a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.et_shoukuan_zhanghao = null;
    target.et_take_money = null;
    target.tv_note = null;

    viewTakeAll.setOnClickListener(null);
    viewTakeAll = null;
    viewPutForward.setOnClickListener(null);
    viewPutForward = null;

    this.target = null;
  }
}
