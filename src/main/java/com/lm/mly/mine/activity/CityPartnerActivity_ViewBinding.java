/*
 * Binds CityPartnerActivity's view fields to views in the inflated layout by id, and routes taps
 * on six of those views to the activity's onClick. The constructor looks up each view, casts it to
 * the field's type and stores every clickable view in its own field. unbind undoes this by
 * clearing the activity's fields, detaching each stored listener and dropping the target. A
 * binding can be unbound only once.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * The type parameter lets the same binding code serve CityPartnerActivity and its subclasses.
 */
public class CityPartnerActivity_ViewBinding<T extends CityPartnerActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Each of these six fields keeps one clicked view, so unbind can remove its listener without
   * looking it up again.
   */
  private View view2131755546;

  private View view2131755433;

  private View view2131755542;

  private View view2131755434;

  private View view2131755544;

  private View view2131755547;

  @UiThread
  public CityPartnerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view is not of the
    // requested type, so layout and fields must stay in step.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mIvShangjiyin = Utils.findRequiredViewAsType(source, R.id.iv_shangjiyin, "field 'mIvShangjiyin'", ImageView.class);
    target.mTvShangjiyin = Utils.findRequiredViewAsType(source, R.id.tv_shangjiyin, "field 'mTvShangjiyin'", TextView.class);
    target.mTvShangjiyinPrice = Utils.findRequiredViewAsType(source, R.id.tv_shangjiyin_price, "field 'mTvShangjiyinPrice'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'mIvAddress'", ImageView.class);
    // The view is looked up once and then cast, because the same instance serves both as the field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_no_address, "field 'mIvNoAddress' and method 'onClick'");
    target.mIvNoAddress = Utils.castView(view, R.id.iv_no_address, "field 'mIvNoAddress'", ImageView.class);
    view2131755434 = view;
    // Forwards to target.onClick with the tapped view, so onClick tells the views apart by id;
    // DebouncingOnClickListener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardAddress = Utils.findRequiredViewAsType(source, R.id.card_address, "field 'mCardAddress'", CardView.class);
    target.mIvPayWx = Utils.findRequiredViewAsType(source, R.id.iv_pay_wx, "field 'mIvPayWx'", ImageView.class);
    // cb_weixin and cb_alipay are bound as ImageView, so the layout views must be ImageView or a
    // subclass of it.
    target.mCbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'mCbWeixin'", ImageView.class);
    target.mIvPayAli = Utils.findRequiredViewAsType(source, R.id.iv_pay_ali, "field 'mIvPayAli'", ImageView.class);
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", ImageView.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onClick'");
    target.mTvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    view2131755546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'mTvBuyNow' and method 'onClick'");
    target.mTvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'mTvBuyNow'", TextView.class);
    view2131755547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardPay = Utils.findRequiredViewAsType(source, R.id.card_pay, "field 'mCardPay'", CardView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onClick'");
    target.mRlAddress = Utils.castView(view, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_wx_pay and rl_alipay only take clicks and have no field, so only the listener and the
    // stored view are set up.
    view = Utils.findRequiredView(source, R.id.rl_wx_pay, "method 'onClick'");
    view2131755542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onClick'");
    view2131755544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mIvShangjiyin = null;
    target.mTvShangjiyin = null;
    target.mTvShangjiyinPrice = null;
    target.mTvContact = null;
    target.mTvAddress = null;
    target.mIvAddress = null;
    target.mIvNoAddress = null;
    target.mCardAddress = null;
    target.mIvPayWx = null;
    target.mCbWeixin = null;
    target.mIvPayAli = null;
    target.mCbAlipay = null;
    target.mCbAgreement = null;
    target.mTvProtocol = null;
    target.mTvBuyNow = null;
    target.mCardPay = null;
    target.mRlAddress = null;

    // The anonymous listeners hold the target, so removing them stops the views from keeping the
    // activity reachable.
    view2131755434.setOnClickListener(null);
    view2131755434 = null;
    view2131755546.setOnClickListener(null);
    view2131755546 = null;
    view2131755547.setOnClickListener(null);
    view2131755547 = null;
    view2131755433.setOnClickListener(null);
    view2131755433 = null;
    view2131755542.setOnClickListener(null);
    view2131755542 = null;
    view2131755544.setOnClickListener(null);
    view2131755544 = null;

    // Cleared last, so a failure part-way through leaves target set and the clearing can be tried
    // again.
    this.target = null;
  }
}
