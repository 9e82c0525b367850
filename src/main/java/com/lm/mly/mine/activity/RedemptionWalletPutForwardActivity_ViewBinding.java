/*
 * Connects a RedemptionWalletPutForwardActivity to the views of its layout. The constructor looks
 * up each view under the given source by its resource id and stores it in the matching field of
 * the target. unbind clears those fields again. The binding keeps the target between the two
 * calls, so unbind follows the constructor once; a repeated call throws.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.mine.widget.CursorEditText;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * Binds the screen's views by id; a missing or wrongly typed view fails at bind time.
 */
public class RedemptionWalletPutForwardActivity_ViewBinding<T extends RedemptionWalletPutForwardActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Once it is null the binding counts as cleared, and
   * unbind checks for that.
   */
  protected T target;

  @UiThread
  public RedemptionWalletPutForwardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes a description naming the field, so a failed lookup reports which field
    // could not be bound. If one lookup throws, the fields after it stay unset.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCoinMoney = Utils.findRequiredViewAsType(source, R.id.tv_coin_money, "field 'tvCoinMoney'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.llChooseCard = Utils.findRequiredViewAsType(source, R.id.ll_choose_card, "field 'llChooseCard'", LinearLayout.class);
    target.tvPutForward = Utils.findRequiredViewAsType(source, R.id.tv_put_forward, "field 'tvPutForward'", TextView.class);
    // etTakeMoney is bound as the app's CursorEditText, so the view with this id in the layout
    // must be that widget or a subclass of it.
    target.etTakeMoney = Utils.findRequiredViewAsType(source, R.id.et_take_money, "field 'etTakeMoney'", CursorEditText.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tvMoneyTitle'", TextView.class);
    target.tvMoneyLabel = Utils.findRequiredViewAsType(source, R.id.tv_money_label, "field 'tvMoneyLabel'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvTakeAll = Utils.findRequiredViewAsType(source, R.id.tv_take_all, "field 'tvTakeAll'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rb_card = Utils.findRequiredViewAsType(source, R.id.rb_card, "field 'rb_card'", RadioButton.class);
    target.rb_weixin = Utils.findRequiredViewAsType(source, R.id.rb_weixin, "field 'rb_weixin'", RadioButton.class);
    target.rb_zhifubao = Utils.findRequiredViewAsType(source, R.id.rb_zhifubao, "field 'rb_zhifubao'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind. The target is set to null just below, so any repeated call
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    // Nulling every bound field lets the views go with the activity's layout. Code in the activity
    // that runs after unbind must not touch these fields.
    target.tvMoney = null;
    target.tvCoinMoney = null;
    target.tvBankCard = null;
    target.llChooseCard = null;
    target.tvPutForward = null;
    target.etTakeMoney = null;
    target.tv_note = null;
    target.tvMoneyTitle = null;
    target.tvMoneyLabel = null;
    target.llLayout = null;
    target.tvTakeAll = null;
    target.titlebar = null;
    target.rb_card = null;
    target.rb_weixin = null;
    target.rb_zhifubao = null;
    target.rg = null;
  }
}
