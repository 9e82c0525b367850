/*
 * ButterKnife view binding for the revise-address screen. It uses the same eight ids, types and
 * field names as the add-address binding. The constructor fills the fields, and no listeners are
 * attached. unbind nulls each field and then target, and throws if called twice.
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

/**
 * T may be AdrReviseActivity or a subclass.
 */
public class AdrReviseActivity_ViewBinding<T extends AdrReviseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AdrReviseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    // Each lookup fails at bind time with the quoted field name if the id is absent or has another
    // type.
    target.etAdrName = Utils.findRequiredViewAsType(source, R.id.et_adr_name, "field 'etAdrName'", EditText.class);
    target.etAdrPhone = Utils.findRequiredViewAsType(source, R.id.et_adr_phone, "field 'etAdrPhone'", EditTextWithDel.class);
    target.tvAdrRegion = Utils.findRequiredViewAsType(source, R.id.tv_adr_region, "field 'tvAdrRegion'", TextView.class);
    target.llAdrRegion = Utils.findRequiredViewAsType(source, R.id.ll_adr_region, "field 'llAdrRegion'", LinearLayout.class);
    // The detailed-address and phone fields must be EditTextWithDel in the layout for the cast to
    // succeed.
    target.etDetailedAdr = Utils.findRequiredViewAsType(source, R.id.et_detailed_adr, "field 'etDetailedAdr'", EditTextWithDel.class);
    target.cbAdrDefault = Utils.findRequiredViewAsType(source, R.id.cb_adr_default, "field 'cbAdrDefault'", CheckBox.class);
    target.tvChangeName = Utils.findRequiredViewAsType(source, R.id.tv_change_name, "field 'tvChangeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that were already cleared, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.etAdrName = null;
    target.etAdrPhone = null;
    target.tvAdrRegion = null;
    target.llAdrRegion = null;
    target.etDetailedAdr = null;
    target.cbAdrDefault = null;
    target.tvChangeName = null;

    // Clearing target last is what makes any later unbind call hit the check above.
    this.target = null;
  }
}
