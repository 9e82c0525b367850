/*
 * Binds every view field of an OrderDetailActivity from its inflated layout, and attaches click
 * handlers to three of those views. These handlers call toDialogMessage, toWuLiu and toPhone. The
 * views that received listeners are kept in their own fields so that unbind can detach the
 * listeners. unbind then nulls every field it set, so the activity does not keep its views after
 * unbind.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners.
   */
  private View view2131755574;

  private View view2131755598;

  private View view2131755585;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'mTvOrderDesc'", TextView.class);
    target.mIvStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'mIvStar'", ImageView.class);
    target.mTvPackageStatus = Utils.findRequiredViewAsType(source, R.id.tv_package_status, "field 'mTvPackageStatus'", TextView.class);
    target.mTvOrderStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_order_status_time, "field 'mTvOrderStatusTime'", TextView.class);
    // mVTopLine is declared as a plain View, so no cast is needed.
    target.mVTopLine = Utils.findRequiredView(source, R.id.v_top_line, "field 'mVTopLine'");
    target.mTvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'mTvOrderInfo'", TextView.class);
    target.mTvOrderInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_info_phone, "field 'mTvOrderInfoPhone'", TextView.class);
    target.mTvOrderInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_info_address, "field 'mTvOrderInfoAddress'", TextView.class);
    target.mTvOrderStoreName = Utils.findRequiredViewAsType(source, R.id.tv_order_store_name, "field 'mTvOrderStoreName'", TextView.class);
    target.mRvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'mRvOrderDetail'", RecyclerView.class);
    target.mTvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total, "field 'mTvProductTotal'", TextView.class);
    target.mTvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'mTvCoinName'", TextView.class);
    target.mTvProductFreight = Utils.findRequiredViewAsType(source, R.id.tv_product_freight, "field 'mTvProductFreight'", TextView.class);
    target.mTvProductTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_total_price, "field 'mTvProductTotalPrice'", TextView.class);
    target.mTvSjyNum = Utils.findRequiredViewAsType(source, R.id.tv_sjy_num, "field 'mTvSjyNum'", TextView.class);
    target.mTvProductPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_pay_total, "field 'mTvProductPayTotal'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_tracking_number, "field 'mTvTrackingNumber'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'mRl1'", RelativeLayout.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'mRl2'", RelativeLayout.class);
    target.mRl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'mRl3'", RelativeLayout.class);
    target.mRl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'mRl4'", RelativeLayout.class);
    target.mRl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'mRl5'", RelativeLayout.class);
    target.mBtnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancel_order, "field 'mBtnCancelOrder'", TextView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", TextView.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mIv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'mIv01'", ImageView.class);
    target.iv_yd_img = Utils.findRequiredViewAsType(source, R.id.iv_yd_img, "field 'iv_yd_img'", ImageView.class);
    // This view is both a field and a click target, so it is first fetched as a View and then cast
    // to the field's type.
    view = Utils.findRequiredView(source, R.id.ll_add_message, "field 'll_add_message' and method 'toDialogMessage'");
    target.ll_add_message = Utils.castView(view, R.id.ll_add_message, "field 'll_add_message'", CardView.class);
    view2131755574 = view;
    // A debouncing listener drops a rapid second tap, so one quick double tap does not start the
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDialogMessage();
      }
    });
    target.tv_add_title = Utils.findRequiredViewAsType(source, R.id.tv_add_title, "field 'tv_add_title'", TextView.class);
    target.tv_add_content = Utils.findRequiredViewAsType(source, R.id.tv_add_content, "field 'tv_add_content'", TextView.class);
    target.ll_yuandou = Utils.findRequiredViewAsType(source, R.id.ll_yuandou, "field 'll_yuandou'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wuliu, "field 'tv_wuliu' and method 'toWuLiu'");
    target.tv_wuliu = Utils.castView(view, R.id.tv_wuliu, "field 'tv_wuliu'", TextView.class);
    view2131755598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWuLiu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'toPhone'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view2131755585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time finds target null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor set is cleared here; a field added to the constructor also needs
    // clearing here.
    target.mTvOrderStatus = null;
    target.mTvOrderDesc = null;
    target.mIvStar = null;
    target.mTvPackageStatus = null;
    target.mTvOrderStatusTime = null;
    target.mVTopLine = null;
    target.mTvOrderInfo = null;
    target.mTvOrderInfoPhone = null;
    target.mTvOrderInfoAddress = null;
    target.mTvOrderStoreName = null;
    target.mRvOrderDetail = null;
    target.mTvProductTotal = null;
    target.mTvCoinName = null;
    target.mTvProductFreight = null;
    target.mTvProductTotalPrice = null;
    target.mTvSjyNum = null;
    target.mTvProductPayTotal = null;
    target.mTvOrderNumber = null;
    target.mTvPayType = null;
    target.mTvTrackingNumber = null;
    target.mTvOrderTime = null;
    target.mTvPayTime = null;
    target.mRl1 = null;
    target.mRl2 = null;
    target.mRl3 = null;
    target.mRl4 = null;
    target.mRl5 = null;
    target.mBtnCancelOrder = null;
    target.mBtnConfirm = null;
    target.mLlBtn = null;
    target.mTitleBar = null;
    target.mIv01 = null;
    target.iv_yd_img = null;
    target.ll_add_message = null;
    target.tv_add_title = null;
    target.tv_add_content = null;
    target.ll_yuandou = null;
    target.tv_wuliu = null;
    target.tv_phone = null;

    // Detaching the listeners stops later taps from reaching the activity through the captured
    // target.
    view2131755574.setOnClickListener(null);
    view2131755574 = null;
    view2131755598.setOnClickListener(null);
    view2131755598 = null;
    view2131755585.setOnClickListener(null);
    view2131755585 = null;

    // Clearing target last lets the check at the top detect a repeated unbind.
    this.target = null;
  }
}
