/*
 * Connects PinDanActivity's view fields to the inflated layout, ButterKnife style. The constructor
 * looks up seven views by id and stores each one in the matching field of the target. unbind sets
 * those fields and the target reference to null, so each binding can be cleared only once.
 */
package com.lm.mly.newa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it.
 */
public class PinDanActivity_ViewBinding<T extends PinDanActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PinDanActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is a required one. The string names the field for the error that is raised
        // when the id is missing or the view has a different type.
        target.tv_sy_time = Utils.findRequiredViewAsType(source, R.id.tv_sy_time, "field 'tv_sy_time'", TextView.class);

        target.tv_sy_time1 = Utils.findRequiredViewAsType(source, R.id.tv_sy_time1, "field 'tv_sy_time1'", TextView.class);

        target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvCategory'", RecyclerView.class);

        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);


        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);

        target.rv_quan = Utils.findRequiredViewAsType(source, R.id.rv_quan, "field 'rv_quan'", RecyclerView.class);

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_sy_time = null;
        target.tv_sy_time1 = null;
        target.mRvCategory = null;
        target.mSmartRefresh = null;
        target.banner = null;
        target.rv_quan = null;
        target.titlebar = null;

        // Clearing target is what makes any later unbind call fail.
        this.target = null;
    }
}
