/*
 * Binds the order-confirmation screen's views to fields of its activity and sends taps on four
 * views to the activity's one onClick method, then undoes all of it in unbind. The constructor
 * looks up each view by id inside the given source view and casts it to the field's type. For each
 * clickable view it also keeps a private reference, so unbind can later remove the listener.
 * unbind clears every field and listener and sets target to null, so a binding can be cleared only
 * once.
 */
package com.lm.mly.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.component_base.widget.RoundImageView.RoundImageView;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * T may be OrderConfirmActivity or a subclass; every write below goes to fields that T inherits.
 */
public class OrderConfirmActivity_ViewBinding<T extends OrderConfirmActivity> implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * This and the next three fields each hold a view that was given a click listener, so that
   * unbind can detach it without looking it up again.
   */
  private View view2131755433;

  private View view2131755434;

  private View view2131755297;

  private View view2131755437;

  @UiThread
  public OrderConfirmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type; the quoted text only names the field in that error.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mLinearLayout'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    View view;
    // The lookup and the cast are split so that one View instance can be stored on the target,
    // kept for unbind and given a listener; the description names both the field and the method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onClick'");
    target.mRlAddress = Utils.castView(view, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    view2131755433 = view;
    // ButterKnife's DebouncingOnClickListener drops a tap that arrives before the main thread has
    // re-enabled clicks after the previous one, so a quick double tap produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the four listeners passes the tapped view to the same target.onClick, which must
        // tell them apart by view id.
        target.onClick(p0);
      }
    });
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'mIvAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_no_address, "field 'mIvNoAddress' and method 'onClick'");
    target.mIvNoAddress = Utils.castView(view, R.id.iv_no_address, "field 'mIvNoAddress'", ImageView.class);
    view2131755434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardAddress = Utils.findRequiredViewAsType(source, R.id.card_address, "field 'mCardAddress'", CardView.class);
    target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", RoundImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mRluse_type = Utils.findRequiredViewAsType(source, R.id.rl_use_coin, "field 'mRluse_type'", RelativeLayout.class);
    target.mTvSjyDescription = Utils.findRequiredViewAsType(source, R.id.tv_sjy_description, "field 'mTvSjyDescription'", TextView.class);
    target.mBtnSjy = Utils.findRequiredViewAsType(source, R.id.btn_sjy, "field 'mBtnSjy'", CheckBox.class);
    target.mTvShowPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_price, "field 'mTvShowPrice'", TextView.class);
    // The layout id tv_pay is bound to the field mTvconfirm, so code that looks for the pay button
    // must use R.id.tv_pay.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvconfirm' and method 'onClick'");
    target.mTvconfirm = Utils.castView(view, R.id.tv_pay, "field 'mTvconfirm'", TextView.class);
    view2131755297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_use_sugar = Utils.findRequiredViewAsType(source, R.id.rl_use_sugar, "field 'rl_use_sugar'", RelativeLayout.class);
    target.tv_suger_description = Utils.findRequiredViewAsType(source, R.id.tv_suger_description, "field 'tv_suger_description'", TextView.class);
    target.btn_suger = Utils.findRequiredViewAsType(source, R.id.btn_suger, "field 'btn_suger'", CheckBox.class);
    target.btn_yue = Utils.findRequiredViewAsType(source, R.id.btn_yue, "field 'btn_yue'", CheckBox.class);
    target.tv_yue_description = Utils.findRequiredViewAsType(source, R.id.tv_yue_description, "field 'tv_yue_description'", TextView.class);
    target.rl_use_yue = Utils.findRequiredViewAsType(source, R.id.rl_use_yue, "field 'rl_use_yue'", RelativeLayout.class);
    // rl_freight gets only a click handler and no target field, so view2131755437 is the only
    // reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.rl_freight, "method 'onClick'");
    view2131755437 = view;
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
    // Calling unbind a second time, or after target was set to null, fails here before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block every bound field on the activity reads null, so activity code must not
    // touch these views after unbind.
    target.mLinearLayout = null;
    target.mTitleBar = null;
    target.mRlAddress = null;
    target.mTvContact = null;
    target.mTvAddress = null;
    target.mIvAddress = null;
    target.mIvNoAddress = null;
    target.mCardAddress = null;
    target.mIvShop = null;
    target.mTvShopName = null;
    target.mRvList = null;
    target.mTvFreight = null;
    target.mEtMessage = null;
    target.mTvTotalPrice = null;
    target.mRluse_type = null;
    target.mTvSjyDescription = null;
    target.mBtnSjy = null;
    target.mTvShowPrice = null;
    target.mTvconfirm = null;
    target.rl_use_sugar = null;
    target.tv_suger_description = null;
    target.btn_suger = null;
    target.btn_yue = null;
    target.tv_yue_description = null;
    target.rl_use_yue = null;

    // Removing the listeners drops the anonymous instances that capture target, so the views no
    // longer point back to the activity.
    view2131755433.setOnClickListener(null);
    view2131755433 = null;
    view2131755434.setOnClickListener(null);
    view2131755434 = null;
    view2131755297.setOnClickListener(null);
    view2131755297 = null;
    view2131755437.setOnClickListener(null);
    view2131755437 = null;

    this.target = null;
  }
}
