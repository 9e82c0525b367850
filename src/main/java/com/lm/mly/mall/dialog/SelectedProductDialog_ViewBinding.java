/*
 * Binds the views of a product selection dialog into the fields of a SelectedProductDialog, and
 * clears them again. The constructor looks up each view id inside the given source view and stores
 * the typed view in the matching target field. unbind sets those same seventeen fields to null and
 * then drops its own target reference. The constructor runs on the UI thread and must finish
 * before the dialog touches these fields. unbind succeeds only once, because a second call finds
 * target already null and throws.
 */
package com.lm.mly.mall.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;

public class SelectedProductDialog_ViewBinding<T extends SelectedProductDialog> implements Unbinder {
	/**
	 * Non-null from construction until unbind; a null here marks that the bindings have already
	 * been cleared.
	 */
	protected T target;

	@UiThread
	public SelectedProductDialog_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent from source or the view is not of the given
		// class. The quoted text names the field in that error, so it should match the field being
		// filled.
		target.rvAttrsList = Utils
				.findRequiredViewAsType(source, R.id.rv_attrs_list, "field 'rvAttrsList'", RecyclerView.class);
		target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", TextView.class);
		target.btnAdd2cart = Utils.findRequiredViewAsType(source, R.id.btn_add2cart, "field 'btnAdd2cart'", TextView.class);
        target.btnShopConfrim = Utils.findRequiredViewAsType(source, R.id.btn_shop_confrim, "field 'btnShopConfrim'", TextView.class);
		target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
		target.ivPartivipateCrowdfundignminue = Utils.findRequiredViewAsType(source, R.id.iv_partivipate_crowd_fundign_minue, "field 'ivPartivipateCrowdfundignminue'", ImageView.class);
		target.ivPartivipateCrowdfundignAdd = Utils.findRequiredViewAsType(source, R.id.iv_partivipate_crowd_fundign_add, "field 'ivPartivipateCrowdfundignAdd'", ImageView.class);
		// Bound as an EditText despite its tv prefix, so both the layout view for this id and the
		// dialog field must be EditText types.
		target.tvCrowdfundingMoq = Utils.findRequiredViewAsType(source, R.id.tv_crowd_funding_moq, "field 'tvCrowdfundingMoq'", EditText.class);
		// Both background containers are bound as LinearLayout. Changing the view type of either
		// id in the layout means changing the class given here to match.
		target.rlytLayoutBackGround = Utils.findRequiredViewAsType(source, R.id.rlyt_layout_background, "field 'rlytLayoutBackGround'", LinearLayout.class);
		target.llytLayoutBackGround = Utils.findRequiredViewAsType(source, R.id.llyt_layout_background, "field 'llytLayoutBackGround'", LinearLayout.class);
		target.ivProductClose = Utils.findRequiredViewAsType(source, R.id.iv_product_close, "field 'ivProductClose'", ImageView.class);
		target.tvDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_money, "field 'tvDetailMoney'", TextView.class);
		target.llCoin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
		target.tvIconMoney = Utils.findRequiredViewAsType(source, R.id.tv_icon_money, "field 'tvIconMoney'", TextView.class);
		// The field bannerContainer is filled from the id express_container; the two names differ.
		target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'bannerContainer'", FrameLayout.class);
	}

	/**
	 * Subclasses that override unbind must call this version so these fields still get cleared.
	 */
	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind lands here and fails instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.rvAttrsList = null;
		target.tvProductName = null;
        target.btnBuy = null;
		target.btnAdd2cart = null;
        target.btnShopConfrim = null;
		target.ivProductImg = null;
		target.ivPartivipateCrowdfundignminue = null;
		target.ivPartivipateCrowdfundignAdd = null;
		target.tvCrowdfundingMoq = null;
		target.rlytLayoutBackGround = null;
		target.llytLayoutBackGround = null;
		target.ivProductClose = null;
		target.tvDetailMoney = null;
		target.llCoin = null;
		target.ivIcon = null;
		target.tvIconMoney = null;
		target.bannerContainer = null;
		// Cleared last, after the fields, so the guard above trips on any later call.
		this.target = null;
	}
}
