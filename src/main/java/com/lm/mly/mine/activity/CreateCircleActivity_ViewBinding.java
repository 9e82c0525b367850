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

/**
 * Binds the title bar, the circle name input and the create button of CreateCircleActivity when
 * constructed; unbind clears the three fields.
 */
public class CreateCircleActivity_ViewBinding<T extends CreateCircleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CreateCircleActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etCircleName = Utils.findRequiredViewAsType(source, R.id.et_circle_name, "field 'etCircleName'", EditText.class);
    target.tvCreateCircle = Utils.findRequiredViewAsType(source, R.id.tv_create_circle, "field 'tvCreateCircle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, as the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is forgotten first, then its fields are nulled through the local copy.
    this.target = null;

    target.titleBar = null;
    target.etCircleName = null;
    target.tvCreateCircle = null;
  }
}
