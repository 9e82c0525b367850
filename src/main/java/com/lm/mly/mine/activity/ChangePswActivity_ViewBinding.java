/*
 * Binding helper for the password-change screen. It looks up the title bar, three text fields,
 * three checkboxes and the submit text view by id and assigns them to the activity's fields. The
 * activity's initWidget relies on these being set, because it subscribes to each of them. unbind
 * resets every assigned field to null and then clears its own target, so a repeated unbind throws.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class ChangePswActivity_ViewBinding<T extends ChangePswActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChangePswActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails fast with an exception naming the field if the layout lacks that id or the
    // view has another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.etOldPsw = Utils.findRequiredViewAsType(source, R.id.et_old_psw, "field 'etOldPsw'", EditText.class);
    target.cbOldpwd = Utils.findRequiredViewAsType(source, R.id.cb_oldpwd, "field 'cbOldpwd'", CheckBox.class);
    target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
    target.cbNewpwd = Utils.findRequiredViewAsType(source, R.id.cb_newpwd, "field 'cbNewpwd'", CheckBox.class);
    target.etNewPsw2 = Utils.findRequiredViewAsType(source, R.id.et_new_psw2, "field 'etNewPsw2'", EditText.class);
    target.cbNewpwd2 = Utils.findRequiredViewAsType(source, R.id.cb_newpwd2, "field 'cbNewpwd2'", CheckBox.class);
    target.tvChangePsw = Utils.findRequiredViewAsType(source, R.id.tv_change_psw, "field 'tvChangePsw'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check turns a second call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.etOldPsw = null;
    target.cbOldpwd = null;
    target.etNewPsw = null;
    target.cbNewpwd = null;
    target.etNewPsw2 = null;
    target.cbNewpwd2 = null;
    target.tvChangePsw = null;

    // Fields are cleared before target so the check above still sees the activity during this
    // call.
    this.target = null;
  }
}
