/*
 * Connects NewsPublishFragment's fields to the views in its layout and forwards text changes from
 * two input boxes to it. The constructor looks up each view by id, casts it and stores it in the
 * matching target field. It also attaches watchers to et_input and et_input_short that call the
 * fragment's afterTextChanged and afterTextChangeShort. unbind reverses all of this and may be
 * called only once per binding.
 */
package com.lm.mly.information.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;

public class NewsPublishFragment_ViewBinding<T extends NewsPublishFragment> implements Unbinder {
  protected T target;

  /**
   * Saved so unbind can still reach the view and remove its watcher after target.mEtInput has been
   * set to null.
   */
  private View etInputView;

  /**
   * Kept because removeTextChangedListener needs the same listener instance that was added.
   */
  private TextWatcher etInputTextWatcher;

  private View etInputShortView;

  private TextWatcher etInputShortTextWatcher;

  @UiThread
  public NewsPublishFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because it is both stored in a field and given a watcher;
    // the description names both and appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'mEtInput' and method 'afterTextChanged'");
    target.mEtInput = Utils.castView(view, R.id.et_input, "field 'mEtInput'", EditText.class);
    etInputView = view;
    // Only the after-change callback does work; the other two are required by the TextWatcher
    // interface and are left empty.
    etInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
        target.afterTextChanged(p1);
      }
    };
    ((TextView) view).addTextChangedListener(etInputTextWatcher);
    // These views only fill fields, so lookup and cast are done in one call.
    target.mTvListener = Utils.findRequiredViewAsType(source, R.id.tv_listener, "field 'mTvListener'", TextView.class);
    target.mRvPublish = Utils.findRequiredViewAsType(source, R.id.rv_publish, "field 'mRvPublish'", RecyclerView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mTvSugar = Utils.findRequiredViewAsType(source, R.id.tv_sugar, "field 'mTvSugar'", TextView.class);
    target.mEtSugar = Utils.findRequiredViewAsType(source, R.id.et_sugar, "field 'mEtSugar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_input_short, "field 'mEtInputShort' and method 'afterTextChangeShort'");
    target.mEtInputShort = Utils.castView(view, R.id.et_input_short, "field 'mEtInputShort'", EditText.class);
    etInputShortView = view;
    etInputShortTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
        target.afterTextChangeShort(p1);
      }
    };
    ((TextView) view).addTextChangedListener(etInputShortTextWatcher);
    target.mTvListenerShort = Utils.findRequiredViewAsType(source, R.id.tv_listener_short, "field 'mTvListenerShort'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first, then the watchers are removed from the saved views, so the
    // fragment gets no text callbacks after unbind.
    target.mEtInput = null;
    target.mTvListener = null;
    target.mRvPublish = null;
    target.mBtnSubmit = null;
    target.mTvSugar = null;
    target.mEtSugar = null;
    target.mEtInputShort = null;
    target.mTvListenerShort = null;

    ((TextView) etInputView).removeTextChangedListener(etInputTextWatcher);
    etInputTextWatcher = null;
    etInputView = null;
    ((TextView) etInputShortView).removeTextChangedListener(etInputShortTextWatcher);
    etInputShortTextWatcher = null;
    etInputShortView = null;

    // Cleared last; this is the value the check at the top tests.
    this.target = null;
  }
}
