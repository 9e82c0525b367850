/*
 * Binding helper for the top-up screen. It assigns eight view fields by id and wires the pay
 * button to the activity's toPay method. The pay button is kept in tvPay so unbind can detach its
 * listener. unbind clears all fields, removes the listener and then clears target, so a second
 * call throws.
 */
package com.lm.mly.mine.activity;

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

public class ChongZhiActivity_ViewBinding<T extends ChongZhiActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from the same view.
   */
  private View tvPay;

  @UiThread
  public ChongZhiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.mIvWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'mIvWeixin'", ImageView.class);
    target.mCbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'mCbWeixin'", CheckBox.class);
    target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
    target.mCbCard = Utils.findRequiredViewAsType(source, R.id.cb_card, "field 'mCbCard'", CheckBox.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    View view;
    // The pay button is looked up as a plain View because only its click is needed. The message
    // names the method it triggers.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'toPay'");
    tvPay = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // once more, so a rapid double tap calls toPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.mIvWeixin = null;
    target.mCbWeixin = null;
    target.mIvAlipay = null;
    target.mCbAlipay = null;
    target.mCbCard = null;
    target.et_money = null;
    target.tv_hint = null;

    // Removing the listener drops the listener's reference to the activity, and the view reference
    // is then cleared.
    tvPay.setOnClickListener(null);
    tvPay = null;

    this.target = null;
  }
}
