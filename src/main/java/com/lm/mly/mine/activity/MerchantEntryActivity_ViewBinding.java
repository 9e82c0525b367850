/*
 * Connects MerchantEntryActivity's twenty-two view fields, which include text inputs, two images,
 * two recycler views, a checkbox and layout containers, to views found under the given root, then
 * nulls every one on unbind. Each lookup passes a field description that names the field in the
 * error raised when its view is missing or of another type. Construction therefore stops at the
 * first absent or mismatched id.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.component_base.widget.EditTextWithDel;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class MerchantEntryActivity_ViewBinding<T extends MerchantEntryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MerchantEntryActivity_ViewBinding(T target, View source) {
    // The activity reference is held until unbind so these fields can be released later.
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etID = Utils.findRequiredViewAsType(source, R.id.et_ID, "field 'etID'", EditText.class);
    target.ivPositive = Utils.findRequiredViewAsType(source, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    target.ivReverseSide = Utils.findRequiredViewAsType(source, R.id.iv_reverse_side, "field 'ivReverseSide'", ImageView.class);
    target.tvAdrRegion = Utils.findRequiredViewAsType(source, R.id.tv_adr_region, "field 'tvAdrRegion'", TextView.class);
    target.llAdrRegion = Utils.findRequiredViewAsType(source, R.id.ll_adr_region, "field 'llAdrRegion'", LinearLayout.class);
    // etDetailedAdr is typed as EditTextWithDel, so the view at et_detailed_adr must be that class
    // or a subclass, not a plain EditText.
    target.etDetailedAdr = Utils.findRequiredViewAsType(source, R.id.et_detailed_adr, "field 'etDetailedAdr'", EditTextWithDel.class);
    target.rlvService = Utils.findRequiredViewAsType(source, R.id.rlv_service, "field 'rlvService'", RecyclerView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvLoginOut = Utils.findRequiredViewAsType(source, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    target.rvPublish = Utils.findRequiredViewAsType(source, R.id.rv_publish, "field 'rvPublish'", RecyclerView.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    target.llChooseType = Utils.findRequiredViewAsType(source, R.id.ll_choose_type, "field 'llChooseType'", LinearLayout.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The three account fields keep names that match their ids. Renaming one in the activity means
    // changing both its assignment here and its null-out in unbind.
    target.et_zhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'et_zhanghao'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_sub_password = Utils.findRequiredViewAsType(source, R.id.et_sub_password, "field 'et_sub_password'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a second unbind throw IllegalStateException.
    // Each field set in the constructor is cleared below, so any view added there needs a matching
    // line here.
    this.target = null;

    target.titlebar = null;
    target.etName = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etID = null;
    target.ivPositive = null;
    target.ivReverseSide = null;
    target.tvAdrRegion = null;
    target.llAdrRegion = null;
    target.etDetailedAdr = null;
    target.rlvService = null;
    target.tvExplain = null;
    target.tvLoginOut = null;
    target.rvPublish = null;
    target.tvShopType = null;
    target.llChooseType = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.et_zhanghao = null;
    target.et_password = null;
    target.et_sub_password = null;
  }
}
