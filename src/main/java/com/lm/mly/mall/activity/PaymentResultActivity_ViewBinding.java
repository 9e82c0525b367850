/*
 * Connects the six views of the payment result layout to PaymentResultActivity's fields and clears
 * them again. The constructor resolves each ID under source and throws if a view is missing or of
 * the wrong class. unbind() nulls those fields and the stored target, and a second unbind() throws
 * IllegalStateException.
 */
package com.lm.mly.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class PaymentResultActivity_ViewBinding<T extends PaymentResultActivity> implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind().
   */
  protected T target;

  @UiThread
  public PaymentResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mIvPayment = Utils.findRequiredViewAsType(source, R.id.iv_payment, "field 'mIvPayment'", ImageView.class);
    target.mTvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'mTvPaymentStatus'", TextView.class);
    target.mTvPaymentDescription = Utils.findRequiredViewAsType(source, R.id.tv_payment_description, "field 'mTvPaymentDescription'", TextView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", Button.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mIvPayment = null;
    target.mTvPaymentStatus = null;
    target.mTvPaymentDescription = null;
    target.mBtnBack = null;
    target.mBtnContinue = null;

    this.target = null;
  }
}
