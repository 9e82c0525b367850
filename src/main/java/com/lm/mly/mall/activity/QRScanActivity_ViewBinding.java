/*
 * Fills QRScanActivity's sixteen view fields from its layout by id and clears them again in
 * unbind. Unlike the search binding, it attaches no watchers or listeners, so unbind only nulls
 * the fields and the target reference. A second call to unbind throws IllegalStateException.
 */
package com.lm.mly.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.component_base.widget.CircleImageView.CircleImageView;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class QRScanActivity_ViewBinding<T extends QRScanActivity> implements Unbinder {
    protected T target;

    @UiThread
    public QRScanActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from source or the view is not the stated class,
        // so the layout must hold all sixteen ids.
        target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        // mBtnInto is looked up as a TextView, so any TextView subclass in the layout satisfies
        // it.
        target.mBtnInto = Utils.findRequiredViewAsType(source, R.id.btn_into, "field 'mBtnInto'", TextView.class);
        target.mTvSuccessDescription = Utils.findRequiredViewAsType(source, R.id.tv_success_description, "field 'mTvSuccessDescription'", TextView.class);
        target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", Button.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
        target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTv4'", TextView.class);
        // The three CheckBox fields, mBtnSjy, btn_jifen and btn_yue, are each bound next to the
        // RelativeLayout row of the same group.
        target.mBtnSjy = Utils.findRequiredViewAsType(source, R.id.btn_sjy, "field 'mBtnSjy'", CheckBox.class);
        target.mRlUseCoin = Utils.findRequiredViewAsType(source, R.id.rl_use_coin, "field 'mRlUseCoin'", RelativeLayout.class);
        target.tv_success_jifen = Utils.findRequiredViewAsType(source, R.id.tv_success_jifen, "field 'tv_success_jifen'", TextView.class);
        target.btn_jifen = Utils.findRequiredViewAsType(source, R.id.btn_jifen, "field 'btn_jifen'", CheckBox.class);
        // This field is filled from the view whose id is rl_use_jifen1, not rl_use_jifen, so the
        // layout must use that id.
        target.rl_use_jifen = Utils.findRequiredViewAsType(source, R.id.rl_use_jifen1, "field 'rl_use_jifen'", RelativeLayout.class);
        target.btn_yue = Utils.findRequiredViewAsType(source, R.id.btn_yue, "field 'btn_yue'", CheckBox.class);
        target.tv_success_yue = Utils.findRequiredViewAsType(source, R.id.tv_success_yue, "field 'tv_success_yue'", TextView.class);
        target.rl_use_yue = Utils.findRequiredViewAsType(source, R.id.rl_use_yue, "field 'rl_use_yue'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after target has been dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCivHead = null;
        target.mTvStoreName = null;
        target.mBtnInto = null;
        target.mTvSuccessDescription = null;
        target.mBtnPay = null;
        target.mTitleBar = null;
        target.mEtPrice = null;
        target.mTv4 = null;
        target.mBtnSjy = null;
        target.mRlUseCoin = null;
        target.tv_success_jifen = null;
        target.btn_jifen = null;
        target.rl_use_jifen = null;
        target.btn_yue = null;
        target.tv_success_yue = null;
        target.rl_use_yue = null;

        // Clearing target last is what makes the check above fail on a later call.
        this.target = null;
    }
}
