/*
 * Binds the views of an OrderConfirm2Activity layout into the target's fields and sends clicks on
 * four views to the target's onClick. The constructor looks up each view in source by id and fails
 * at once if one is missing or of the wrong class. Views that also take clicks are kept in this
 * object's own fields. unbind() is the counterpart: it nulls every bound field on the target,
 * detaches the four listeners and drops the target, and it may run only once per binding.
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

public class OrderConfirm2Activity_ViewBinding<T extends OrderConfirm2Activity> implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, which is how a second unbind() call is detected.
   */
  protected T target;

  /**
   * Views that carry a click listener are kept here, apart from the target's fields, so unbind()
   * can detach the listeners. rl_freight has no target field at all.
   */
  private View mRlAddressView;


  private View mIvNoAddressView;


  private View mTvPayView;


  private View mRlFreightView;

  @UiThread
  public OrderConfirm2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class. The quoted text only names the member in that error message.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mLinearLayout'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    View view;
    // A view that is both a field and a click target is looked up once and then cast for the
    // field, so the cast error and the click binding refer to the same view.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onClick'");
    target.mRlAddress = Utils.castView(view, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    mRlAddressView = view;
    // The debouncing listener drops further taps until the main thread re-enables clicks, so a
    // quick double tap reaches onClick once. The listener captures target, which is why unbind()
    // has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'mIvAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_no_address, "field 'mIvNoAddress' and method 'onClick'");
    target.mIvNoAddress = Utils.castView(view, R.id.iv_no_address, "field 'mIvNoAddress'", ImageView.class);
    mIvNoAddressView = view;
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
    target.mRlUseCoin = Utils.findRequiredViewAsType(source, R.id.rl_use_coin, "field 'mRlUseCoin'", RelativeLayout.class);
    target.mTvSjyDescription = Utils.findRequiredViewAsType(source, R.id.tv_sjy_description, "field 'mTvSjyDescription'", TextView.class);
    target.mBtnSjy = Utils.findRequiredViewAsType(source, R.id.btn_sjy, "field 'mBtnSjy'", CheckBox.class);
    target.mTvShowPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_price, "field 'mTvShowPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvconfirm' and method 'onClick'");
    target.mTvconfirm = Utils.castView(view, R.id.tv_pay, "field 'mTvconfirm'", TextView.class);
    mTvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only; the target keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_freight, "method 'onClick'");
    mRlFreightView = view;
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
    // A repeated unbind() fails here instead of reaching the already cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.mRlUseCoin = null;
    target.mTvSjyDescription = null;
    target.mBtnSjy = null;
    target.mTvShowPrice = null;
    target.mTvconfirm = null;

    // Each listener is removed before its reference is dropped, so the view no longer points to an
    // anonymous class that holds the activity.
    mRlAddressView.setOnClickListener(null);
    mRlAddressView = null;

    mIvNoAddressView.setOnClickListener(null);
    mIvNoAddressView = null;

    mTvPayView.setOnClickListener(null);
    mTvPayView = null;

    mRlFreightView.setOnClickListener(null);
    mRlFreightView = null;

    this.target = null;
  }
}
