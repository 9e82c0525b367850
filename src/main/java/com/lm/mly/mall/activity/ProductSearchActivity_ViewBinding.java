/*
 * Connects ProductSearchActivity's view fields and handlers to its inflated layout. The
 * constructor finds each view in source by id, casts it to the field's type and stores it on
 * target. The search box gets a TextWatcher that forwards to target.afterTextChanged, and six
 * views get click listeners that all call target.onClick, which tells them apart by id. unbind
 * undoes all of this: it clears the fields, detaches the watcher and listeners, and drops target,
 * so it can run only once and a second call throws IllegalStateException.
 */
package com.lm.mly.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductSearchActivity_ViewBinding<T extends ProductSearchActivity> implements Unbinder {
    /**
     * Becomes null at the end of unbind; the null check there is what makes a repeat call fail.
     */
    protected T target;

    /**
     * Views that carry a watcher or listener are also kept here, so unbind can still detach them
     * after it has nulled the matching fields on target.
     */
    private View etSearchView;
    private TextWatcher etSearchTextWatcher;
    private View rlCategoryView;
    private View rlPriceView;
    private View tvSellView;
    private View rlFilterView;
    private View btnResetView;
    private View btnCompleteView;

    @UiThread
    public ProductSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // If the id is missing from source, the lookup throws IllegalStateException and uses the
        // description string in the message; a view of the wrong class fails the same way.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // The view is looked up once and used twice: cast into mEtSearch, and given the watcher as
        // a TextView.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'afterTextChanged'");
        target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
        etSearchView = view;
        etSearchTextWatcher = new TextWatcher() {
            // Only the after-change callback is forwarded; the before and on callbacks do nothing.
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(etSearchTextWatcher);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mSrlLayout'", SmartRefreshLayout.class);
        target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_category, "field 'mRlCategory' and method 'onClick'");
        target.mRlCategory = Utils.castView(view, R.id.rl_category, "field 'mRlCategory'", RelativeLayout.class);
        rlCategoryView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mIvPriceUp = Utils.findRequiredViewAsType(source, R.id.iv_price_up, "field 'mIvPriceUp'", ImageView.class);
        target.mIvPriceDown = Utils.findRequiredViewAsType(source, R.id.iv_price_down, "field 'mIvPriceDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_price, "field 'mRlPrice' and method 'onClick'");
        target.mRlPrice = Utils.castView(view, R.id.rl_price, "field 'mRlPrice'", RelativeLayout.class);
        rlPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sell, "field 'mTvSell' and method 'onClick'");
        target.mTvSell = Utils.castView(view, R.id.tv_sell, "field 'mTvSell'", TextView.class);
        tvSellView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mTvFilter is the label inside rl_filter; it is bound without a listener, and onClick
        // only changes its color.
        target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_filter, "field 'mRlFilter' and method 'onClick'");
        target.mRlFilter = Utils.castView(view, R.id.rl_filter, "field 'mRlFilter'", RelativeLayout.class);
        rlFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mLlTitleBar is where the category popup is anchored, and initWidget makes it visible.
        target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
        target.mEtPriceLow = Utils.findRequiredViewAsType(source, R.id.et_price_low, "field 'mEtPriceLow'", EditText.class);
        target.mEtPriceUp = Utils.findRequiredViewAsType(source, R.id.et_price_up, "field 'mEtPriceUp'", EditText.class);
        target.mRvMenuNav = Utils.findRequiredViewAsType(source, R.id.rv_menu_nav, "field 'mRvMenuNav'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onClick'");
        target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
        btnResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn_complete and btn_reset sit in the drawer and share the same onClick as the header
        // controls.
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
        target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
        btnCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The drawer is bound last and has no listener; onClick opens and closes it directly.
        target.mDrawLayout = Utils.findRequiredViewAsType(source, R.id.draw_layout, "field 'mDrawLayout'", DrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since the field references below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The fields are cleared first; listener removal below goes through the separate
        // references kept on this binding.
        target.mIvBack = null;
        target.mEtSearch = null;
        target.mRvList = null;
        target.mSrlLayout = null;
        target.mTvCategory = null;
        target.mRlCategory = null;
        target.mTvPrice = null;
        target.mIvPriceUp = null;
        target.mIvPriceDown = null;
        target.mRlPrice = null;
        target.mTvSell = null;
        target.mTvFilter = null;
        target.mRlFilter = null;
        target.mLlTitleBar = null;
        target.mTextView = null;
        target.mEtPriceLow = null;
        target.mEtPriceUp = null;
        target.mRvMenuNav = null;
        target.mBtnReset = null;
        target.mBtnComplete = null;
        target.mDrawLayout = null;

        ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);

        // The watcher was removed just above using these two references, so they can now be
        // dropped.
        etSearchView = null;
        etSearchTextWatcher = null;
        // Each listener is set to null before its view reference is dropped, so no view keeps a
        // click path back to the activity.
        rlCategoryView.setOnClickListener(null);
        rlCategoryView = null;
        rlPriceView.setOnClickListener(null);
        rlPriceView = null;
        tvSellView.setOnClickListener(null);
        tvSellView = null;
        rlFilterView.setOnClickListener(null);
        rlFilterView = null;
        btnResetView.setOnClickListener(null);
        btnResetView = null;
        btnCompleteView.setOnClickListener(null);
        btnCompleteView = null;

        // Clearing target last marks the binding as spent for the check at the top of this method.
        this.target = null;
    }
}
