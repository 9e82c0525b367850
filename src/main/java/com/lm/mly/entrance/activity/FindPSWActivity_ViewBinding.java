/*
 * Looks up each view of the password reset screen in the given root view by id and stores it in
 * the matching activity field, then clears those fields again on unbind. Every lookup is required,
 * so the constructor fails when an id is missing from the layout or the view has another type. The
 * binding holds the activity in target until unbind, which may run only once.
 */
package com.lm.mly.entrance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * Binds the seven views of the password reset screen; unbind nulls each field and then the target.
 */
public class FindPSWActivity_ViewBinding<T extends FindPSWActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; null means the bindings were already
   * cleared.
   */
  protected T target;

  @UiThread
  public FindPSWActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the view is absent or not a
    // CommonTitleBar.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPsw2 = Utils.findRequiredViewAsType(source, R.id.et_psw2, "field 'etPsw2'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPsw = null;
    target.etPsw2 = null;
    target.tvSubmit = null;

    this.target = null;
  }
}
