/*
 * Connects the views of a payment screen's layout to fields of a Payment2Activity, and later
 * clears those fields. The constructor looks up each view in the given root view by its resource
 * id and stores it on the target. unbind then sets each of those fields to null and drops the
 * target reference. The constructor runs on the UI thread before any of those fields is read, and
 * unbind may run only once per binding.
 */
package com.lm.mly.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class Payment2Activity_ViewBinding<T extends Payment2Activity> implements Unbinder {
  /**
   * Kept so unbind can clear the same instance that the constructor filled. A null value here
   * means the bindings have already been cleared.
   */
  protected T target;

  /**
   * Every lookup is required. Butter Knife's Utils throws if source has no view with that id or if
   * the view is not of the requested class, and it uses the quoted field description to build the
   * error message. So a layout without any one of these ids fails here, before the activity can
   * use a half-bound screen.
   */
  @UiThread
  public Payment2Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'mIvAddress'", ImageView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
    target.mTvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'mTvOrderTotalPrice'", TextView.class);
    target.mTvSjyDescription = Utils.findRequiredViewAsType(source, R.id.tv_sjy_description, "field 'mTvSjyDescription'", TextView.class);
    target.mBtnSjy = Utils.findRequiredViewAsType(source, R.id.btn_sjy, "field 'mBtnSjy'", CheckBox.class);
    target.mTvPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_price, "field 'mTvPaymentPrice'", TextView.class);
    target.mTvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'mTvPaymentType'", TextView.class);
    target.mIvWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'mIvWeixin'", ImageView.class);
    target.mCbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'mCbWeixin'", CheckBox.class);
    target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
    target.mCbCard = Utils.findRequiredViewAsType(source, R.id.cb_card, "field 'mCbCard'", CheckBox.class);
    target.mTvShowPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_price, "field 'mTvShowPrice'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", CardView.class);
    target.ll_dikou = Utils.findRequiredViewAsType(source, R.id.ll_dikou, "field 'll_dikou'", LinearLayout.class);
    // line2 is fetched with findRequiredView and no cast, so any View subclass with this id is
    // accepted.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tv_user_yuandou = Utils.findRequiredViewAsType(source, R.id.tv_user_yuandou, "field 'tv_user_yuandou'", TextView.class);
    target.cb_yue = Utils.findRequiredViewAsType(source, R.id.cb_yue, "field 'cb_yue'", CheckBox.class);
    target.ll_yue = Utils.findRequiredViewAsType(source, R.id.ll_yue, "field 'll_yue'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is set to null once the first unbind finishes, so a second call stops here with
    // an exception instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each field to null stops the activity from holding references to these views after
    // they are released.
    target.mTvContact = null;
    target.mTvAddress = null;
    target.mIvAddress = null;
    target.mTvTotalPrice = null;
    target.mTvFreight = null;
    target.mTvOrderTotalPrice = null;
    target.mTvSjyDescription = null;
    target.mBtnSjy = null;
    target.mTvPaymentPrice = null;
    target.mTvPaymentType = null;
    target.mIvWeixin = null;
    target.mCbWeixin = null;
    target.mIvAlipay = null;
    target.mCbAlipay = null;
    target.mCbCard = null;
    target.mTvShowPrice = null;
    target.mTvPay = null;
    target.mTitleBar = null;
    target.mTv2 = null;
    target.ll_pay_type = null;
    target.ll_dikou = null;
    target.line2 = null;
    target.tv_user_yuandou = null;
    target.cb_yue = null;
    target.ll_yue = null;
    target.ll_top = null;

    this.target = null;
  }
}
