/*
 * Connects the fragment's annotated view fields to views in the inflated layout, and clears them
 * again. The constructor looks up each id in source and assigns the view to the matching field on
 * target; Utils.findRequiredViewAsType throws when a required view is missing. unbind sets the
 * same fields back to null, so the fragment's views are null before binding and after unbinding.
 * Fragment code that can run outside that window has to allow for null views.
 */
package com.lm.mly.mall.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.droidworker.cornermarkviewlib.view.CornerMarkView;
import com.zenrefen.videobanner.Banner;
import com.lm.mly.R;
import com.lm.mly.mall.widget.CustScrollView;
import com.ly.autoscrolllayout.SmoothScrollLayout;

/**
 * The type parameter lets the binding accept the fragment or any subclass of it. target holds the
 * fragment until unbind.
 */
public class ProductDetailFirstFragment_ViewBinding<T extends ProductDetailFirstFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProductDetailFirstFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes the field's name, which is used in the exception message if the id is not
    // found in source.
    target.bnDetail = Utils.findRequiredViewAsType(source, R.id.bn_detail, "field 'bnDetail'", Banner.class);
    target.markView = Utils.findRequiredViewAsType(source, R.id.corner_mark, "field 'markView'", CornerMarkView.class);
    target.tvDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_money, "field 'tvDetailMoney'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvIconMoney = Utils.findRequiredViewAsType(source, R.id.tv_icon_money, "field 'tvIconMoney'", TextView.class);
    target.rlvDetailBonus = Utils.findRequiredViewAsType(source, R.id.rlv_detail_bonus, "field 'rlvDetailBonus'", RecyclerView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSpecState = Utils.findRequiredViewAsType(source, R.id.tv_spec_state, "field 'tvSpecState'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.llSpec = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustScrollView.class);
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvEnterShop = Utils.findRequiredViewAsType(source, R.id.tv_enter_shop, "field 'tvEnterShop'", TextView.class);
    target.tvPresell = Utils.findRequiredViewAsType(source, R.id.tv_presell, "field 'tvPresell'", TextView.class);
    target.tvPresellEndTime = Utils.findRequiredViewAsType(source, R.id.tv_presell_end_time, "field 'tvPresellEndTime'", TextView.class);
    target.tvPresellSendDate = Utils.findRequiredViewAsType(source, R.id.tv_presell_send_date, "field 'tvPresellSendDate'", TextView.class);
    target.rlFightMaster = Utils.findRequiredViewAsType(source, R.id.rl_fight_master, "field 'rlFightMaster'", LinearLayout.class);
    target.tvGroupMore = Utils.findRequiredViewAsType(source, R.id.tv_group_more, "field 'tvGroupMore'", TextView.class);
    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    target.smoothScrollLayout = Utils.findRequiredViewAsType(source, R.id.smoothScrollLayout, "field 'smoothScrollLayout'", SmoothScrollLayout.class);
    target.ivProductShare = Utils.findRequiredViewAsType(source, R.id.iv_product_share, "field 'ivProductShare'", ImageView.class);
    target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", LinearLayout.class);
    // notifyView changes the visibility of both jifen views, so the layout must contain both ids
    // or binding fails here.
    target.tv_icon_jifen = Utils.findRequiredViewAsType(source, R.id.tv_icon_jifen, "field 'tv_icon_jifen'", TextView.class);
    target.iv_jifen_img = Utils.findRequiredViewAsType(source, R.id.iv_jifen_img, "field 'iv_jifen_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws IllegalStateException, because the first call left target
    // null. @CallSuper requires an overriding binding to call this method.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to the old view tree.
    target.bnDetail = null;
    target.markView = null;
    target.tvDetailMoney = null;
    target.ivIcon = null;
    target.tvIconMoney = null;
    target.rlvDetailBonus = null;
    target.tvGoodsName = null;
    target.tvSpecState = null;
    target.tvSpecName = null;
    target.llSpec = null;
    target.scrollView = null;
    target.ivShopIcon = null;
    target.tvShopName = null;
    target.tvEnterShop = null;
    target.tvPresell = null;
    target.tvPresellEndTime = null;
    target.tvPresellSendDate = null;
    target.rlFightMaster = null;
    target.tvGroupMore = null;
    target.tvGroupTitle = null;
    target.smoothScrollLayout = null;
    target.ivProductShare = null;
    target.rl_2 = null;
    target.tv_icon_jifen = null;
    target.iv_jifen_img = null;

    // Clearing target last releases the fragment and makes any later unbind call fail the check
    // above.
    this.target = null;
  }
}
