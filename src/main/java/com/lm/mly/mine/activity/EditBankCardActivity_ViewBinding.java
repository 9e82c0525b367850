/*
 * Binds the views of the bank-card editing screen. The constructor looks up each id in the given
 * root view and stores the cast view in the matching field of the target, and unbind sets those
 * fields back to null. Construction fails with an error naming the field if a view is missing or
 * of another type. Each binding is meant to be unbound once.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.component_base.widget.EditTextWithDel;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class EditBankCardActivity_ViewBinding<T extends EditBankCardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditBankCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", EditText.class);
    // The view with id tv_bank_name must be an EditText, as the cast here requires.
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'etBankName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditTextWithDel.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.cbAdrDefault = Utils.findRequiredViewAsType(source, R.id.cb_adr_default, "field 'cbAdrDefault'", CheckBox.class);
    target.et_kaihuhang = Utils.findRequiredViewAsType(source, R.id.et_kaihuhang, "field 'et_kaihuhang'", EditText.class);
    target.et_shenfen_num = Utils.findRequiredViewAsType(source, R.id.et_shenfen_num, "field 'et_shenfen_num'", EditText.class);
    target.ll_zhuangtai = Utils.findRequiredViewAsType(source, R.id.ll_zhuangtai, "field 'll_zhuangtai'", LinearLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tv_zhuangtai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.etCardName = null;
    target.etBankName = null;
    target.etCardNum = null;
    target.tvSubmit = null;
    target.llLayout = null;
    target.cbAdrDefault = null;
    target.et_kaihuhang = null;
    target.et_shenfen_num = null;
    target.ll_zhuangtai = null;
    target.tv_hint = null;
    target.tv_zhuangtai = null;

    // Clearing the reference lets the check above catch a repeated unbind.
    this.target = null;
  }
}
