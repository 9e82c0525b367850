/*
 * Binds SettingActivity's views and click handlers from a layout root. The constructor looks up
 * each required view by id and writes eleven of them into the activity's fields. It also attaches
 * debounced click listeners to nine rows, each calling the matching @OnClick method. unbind must
 * run once: it nulls the activity fields, removes the listeners and drops the target, and a second
 * call throws.
 */
package com.lm.mly.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.component_base.widget.CircleImageView.CircleImageView;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Activity being bound; set to null at the end of unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each view field below holds one clicked row so unbind can clear its listener; none of them is
   * written to the activity.
   */
  private View viewKefu;

  private View viewXieyi;

  private View viewYinSi;

  private View viewShiMing;

  private View viewYinHangKaSize;

  private View viewYinHangKa;

  private View viewZfb;

  private View viewWx;

  private View viewBangWx;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // given class, and the quoted text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.ivSettingHead = Utils.findRequiredViewAsType(source, R.id.iv_setting_head, "field 'ivSettingHead'", CircleImageView.class);
    target.llSettingHead = Utils.findRequiredViewAsType(source, R.id.ll_setting_head, "field 'llSettingHead'", LinearLayout.class);
    target.tvSettingName = Utils.findRequiredViewAsType(source, R.id.tv_setting_name, "field 'tvSettingName'", TextView.class);
    target.llSettingName = Utils.findRequiredViewAsType(source, R.id.ll_setting_name, "field 'llSettingName'", LinearLayout.class);
    target.ivSettingLevel = Utils.findRequiredViewAsType(source, R.id.iv_setting_level, "field 'ivSettingLevel'", ImageView.class);
    target.llSettingLevel = Utils.findRequiredViewAsType(source, R.id.ll_setting_level, "field 'llSettingLevel'", LinearLayout.class);
    target.llChangePsw = Utils.findRequiredViewAsType(source, R.id.ll_change_psw, "field 'llChangePsw'", LinearLayout.class);
    target.tvLoginOut = Utils.findRequiredViewAsType(source, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    target.ll_cancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'll_cancle'", LinearLayout.class);
    target.is_bang = Utils.findRequiredViewAsType(source, R.id.is_bang, "field 'is_bang'", TextView.class);
    // The local view is reused for each row, so it is saved into its own field before the next
    // lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'toKeFu'");
    viewKefu = view;
    // ButterKnife's DebouncingOnClickListener ignores further debounced clicks until the main
    // thread has run the re-enable step queued by the first, so a quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toKeFu();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yonghu_xieyi, "method 'toXieyi'");
    viewXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toXieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'toYinSi'");
    viewYinSi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toYinSi();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sfz, "method 'toShiMing'");
    viewShiMing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShiMing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinhangka_cishu, "method 'toYinHangKaSize'");
    viewYinHangKaSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toYinHangKaSize();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinhangka, "method 'toYinHangKa'");
    viewYinHangKa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toYinHangKa();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_zfb, "method 'toZFB'");
    viewZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZFB();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_wx, "method 'toWX'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bang_wx, "method 'toBangWx'");
    viewBangWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBangWx();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind fails here instead of touching nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the activity must not use these fields; they no longer point at the views.
    target.titlebar = null;
    target.ivSettingHead = null;
    target.llSettingHead = null;
    target.tvSettingName = null;
    target.llSettingName = null;
    target.ivSettingLevel = null;
    target.llSettingLevel = null;
    target.llChangePsw = null;
    target.tvLoginOut = null;
    target.ll_cancle = null;
    target.is_bang = null;

    // Listeners are removed from the row views, which may outlive this binding, so they stop
    // reaching the activity through the anonymous classes.
    viewKefu.setOnClickListener(null);
    viewKefu = null;
    viewXieyi.setOnClickListener(null);
    viewXieyi = null;
    viewYinSi.setOnClickListener(null);
    viewYinSi = null;
    viewShiMing.setOnClickListener(null);
    viewShiMing = null;
    viewYinHangKaSize.setOnClickListener(null);
    viewYinHangKaSize = null;
    viewYinHangKa.setOnClickListener(null);
    viewYinHangKa = null;
    viewZfb.setOnClickListener(null);
    viewZfb = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewBangWx.setOnClickListener(null);
    viewBangWx = null;

    // Cleared last so the guard at the top catches any later call.
    this.target = null;
  }
}
