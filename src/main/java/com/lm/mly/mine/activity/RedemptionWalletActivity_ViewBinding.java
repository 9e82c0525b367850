/*
 * Fills the wallet screen's title bar, money text, withdraw button and wallet list from the given
 * source view, and clears them in unbind. The title bar here is looked up by R.id.titlebar, not
 * R.id.title_bar as on the other screens, so the wallet layout must use that id.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.component_base.widget.AutoHeightRecyclerView;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class RedemptionWalletActivity_ViewBinding<T extends RedemptionWalletActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RedemptionWalletActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPutForward = Utils.findRequiredViewAsType(source, R.id.tv_put_forward, "field 'tvPutForward'", TextView.class);
    target.rlvWallet = Utils.findRequiredViewAsType(source, R.id.rlv_wallet, "field 'rlvWallet'", AutoHeightRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.tvMoney = null;
    target.tvPutForward = null;
    target.rlvWallet = null;

    // Clearing the reference releases the activity once the views are dropped.
    this.target = null;
  }
}
