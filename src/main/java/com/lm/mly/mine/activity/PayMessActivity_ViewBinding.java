/*
 * Fills the payout screen's title bar, confirm button, name and account inputs and hint text from
 * the given source view, and clears them in unbind. Each lookup goes by id and checks the view's
 * class, so a missing or mismatched view stops binding before the activity uses these fields.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class PayMessActivity_ViewBinding<T extends PayMessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PayMessActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.et_zhanghuming = Utils.findRequiredViewAsType(source, R.id.et_zhanghuming, "field 'et_zhanghuming'", EditText.class);
    target.et_zhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'et_zhanghao'", EditText.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled on the first unbind, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.tv_sure = null;
    target.et_zhanghuming = null;
    target.et_zhanghao = null;
    target.tv_hint = null;

    // Releasing the activity reference lets it be collected and marks the binding as spent.
    this.target = null;
  }
}
