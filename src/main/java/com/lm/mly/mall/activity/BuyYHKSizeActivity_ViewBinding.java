/*
 * Connects BuyYHKSizeActivity's annotated fields and its pay click handler to views from the
 * layout, and undoes both on unbind. The constructor fills each field by view id and wires the pay
 * button to toPay. unbind nulls every field, detaches the listener and marks the binding as spent.
 */
package com.lm.mly.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class BuyYHKSizeActivity_ViewBinding<T extends BuyYHKSizeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener attached in the constructor.
   */
  private View tvPayView;

  @UiThread
  public BuyYHKSizeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type, so the layout and the field types must stay in step.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.tv_sy_size = Utils.findRequiredViewAsType(source, R.id.tv_sy_size, "field 'tv_sy_size'", TextView.class);
    target.tv_danjia = Utils.findRequiredViewAsType(source, R.id.tv_danjia, "field 'tv_danjia'", TextView.class);
    target.et_size = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'et_size'", EditText.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.mCbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'mCbWeixin'", CheckBox.class);
    target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
    target.mCbCard = Utils.findRequiredViewAsType(source, R.id.cb_card, "field 'mCbCard'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'toPay'");
    tvPayView = view;
    // The debouncing listener drops further clicks that arrive before the main thread has run its
    // posted reset, so a quick double tap calls toPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.tv_sy_size = null;
    target.tv_danjia = null;
    target.et_size = null;
    target.tv_hint = null;
    target.mCbWeixin = null;
    target.mIvAlipay = null;
    target.mCbAlipay = null;
    target.mCbCard = null;

    // Removing the listener drops its reference to target, so the view no longer keeps the
    // activity reachable.
    tvPayView.setOnClickListener(null);
    tvPayView = null;

    this.target = null;
  }
}
