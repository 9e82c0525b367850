/*
 * Links the fields of an ExperienceDetailActivity to views found under a source view and sends
 * clicks on four of those views to the activity's onClick. The constructor fills every field and
 * keeps the four clickable views so that unbind can remove their listeners later. unbind clears
 * the activity's fields, the listeners and its own target, and calling it a second time throws.
 */
package com.lm.mly.experience.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.mly.R;

public class ExperienceDetailActivity_ViewBinding<T extends ExperienceDetailActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; a null value is how unbind tells
     * that bindings are already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can take the click listener off each view again, since the activity's
     * fields are nulled first.
     */
    private View tvExperienceCenterView;
    private View tvExperienceBottomView;
    private View ivExperienceCenterView;
    private View ivExperienceBottomView;

    @UiThread
    public ExperienceDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The quoted description names the field in the error raised when the layout lacks this id
        // or the view has the wrong type.
        target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
        target.mTvExperienceTop = Utils.findRequiredViewAsType(source, R.id.tv_experience_top, "field 'mTvExperienceTop'", TextView.class);
        // The view is looked up once and then cast, because the same instance is stored in the
        // field, remembered for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_experience_center, "field 'mTvExperienceCenter' and method 'onClick'");
        target.mTvExperienceCenter = Utils.castView(view, R.id.tv_experience_center, "field 'mTvExperienceCenter'", TextView.class);
        tvExperienceCenterView = view;
        // The debouncing listener drops a rapid repeat click, and each accepted click goes to the
        // activity's shared onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_experience_bottom, "field 'mTvExperienceBottom' and method 'onClick'");
        target.mTvExperienceBottom = Utils.castView(view, R.id.tv_experience_bottom, "field 'mTvExperienceBottom'", TextView.class);
        tvExperienceBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTabNews = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'mTabNews'", XTabLayout.class);
        target.mBtnInto = Utils.findRequiredViewAsType(source, R.id.btn_into, "field 'mBtnInto'", Button.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mTvRich = Utils.findRequiredViewAsType(source, R.id.wv_rich, "field 'mTvRich'", WebView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'mScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_experience_center, "field 'mIvExperienceCenter' and method 'onClick'");
        target.mIvExperienceCenter = Utils.castView(view, R.id.iv_experience_center, "field 'mIvExperienceCenter'", ImageView.class);
        ivExperienceCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_experience_bottom, "field 'mIvExperienceBottom' and method 'onClick'");
        target.mIvExperienceBottom = Utils.castView(view, R.id.iv_experience_bottom, "field 'mIvExperienceBottom'", ImageView.class);
        ivExperienceBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound last with no listener; it is the payment-code image that the tab listener shows or
        // hides.
        target.iv_erweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'iv_erweima'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since the listener fields below would be null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvTop = null;
        target.mTvExperienceTop = null;
        target.mTvExperienceCenter = null;
        target.mTvExperienceBottom = null;
        target.mTabNews = null;
        target.mBtnInto = null;
        target.mToolbar = null;
        target.mRvList = null;
        target.mTvRich = null;
        target.mScrollView = null;
        target.mIvExperienceCenter = null;
        target.mIvExperienceBottom = null;
        target.iv_erweima = null;

        // Removing the listeners drops their reference to target, so the views no longer keep the
        // activity alive.
        tvExperienceCenterView.setOnClickListener(null);
        tvExperienceCenterView = null;
        tvExperienceBottomView.setOnClickListener(null);
        tvExperienceBottomView = null;
        ivExperienceCenterView.setOnClickListener(null);
        ivExperienceCenterView = null;
        ivExperienceBottomView.setOnClickListener(null);
        ivExperienceBottomView = null;

        // Clearing target last makes any later unbind call fail at the check above.
        this.target = null;
    }
}
