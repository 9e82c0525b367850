/*
 * Assigns MerchantActivity's title bar, a money and an action text view, six count text views and
 * one card to views found under the given root, and nulls the same fields on unbind. Every lookup
 * is required, so a layout lacking any of these ids, or holding a view of another type there,
 * fails during construction.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class MerchantActivity_ViewBinding<T extends MerchantActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MerchantActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The title bar is looked up by R.id.titlebar, not title_bar as in LevelInfoActivity's
    // binding, so this screen's layout must use that id.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPutForward = Utils.findRequiredViewAsType(source, R.id.tv_put_forward, "field 'tvPutForward'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
    target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'tvCount4'", TextView.class);
    target.tvCount5 = Utils.findRequiredViewAsType(source, R.id.tv_count5, "field 'tvCount5'", TextView.class);
    target.tvCount6 = Utils.findRequiredViewAsType(source, R.id.tv_count6, "field 'tvCount6'", TextView.class);
    // The only non-text view bound here is the first merchant item card. It must be a CardView or
    // a subclass.
    target.cvMerchantItem1 = Utils.findRequiredViewAsType(source, R.id.cv_merchant_item1, "field 'cvMerchantItem1'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running again. The local copy
    // still lets the fields below be nulled.
    this.target = null;

    target.titlebar = null;
    target.tvMoney = null;
    target.tvPutForward = null;
    target.tvCount1 = null;
    target.tvCount2 = null;
    target.tvCount3 = null;
    target.tvCount4 = null;
    target.tvCount5 = null;
    target.tvCount6 = null;
    target.cvMerchantItem1 = null;
  }
}
