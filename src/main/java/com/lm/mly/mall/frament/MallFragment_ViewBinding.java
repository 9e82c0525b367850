/*
 * Connects a MallFragment to its inflated layout. The constructor looks up four required views by
 * id, stores them in the fragment's fields, and attaches debounced click listeners to fab_yuandou
 * and fab_xingyun that call toYuanDou and toXingYun. unbind reverses this by clearing the fields
 * and both listeners, and it may run only once per binding.
 */
package com.lm.mly.mall.frament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.mly.R;
import com.lm.mly.titlebar.widget.CommonTitleBar;

public class MallFragment_ViewBinding<T extends MallFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the fab_yuandou view so unbind can remove its listener; view2131755799 does the same for
   * fab_xingyun.
   */
  private View view2131755800;

  private View view2131755799;

  @UiThread
  public MallFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.mRvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRvHome'", RecyclerView.class);
    target.mFABShoppingCart = Utils.findRequiredViewAsType(source, R.id.fab_shopping_cart, "field 'mFABShoppingCart'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_yuandou, "method 'toYuanDou'");
    view2131755800 = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous one is still being
    // handled, so rapid taps do not launch toYuanDou twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toYuanDou();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_xingyun, "method 'toXingYun'");
    view2131755799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toXingYun();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.mRvHome = null;
    target.mFABShoppingCart = null;
    target.tvSearch = null;

    view2131755800.setOnClickListener(null);
    view2131755800 = null;
    view2131755799.setOnClickListener(null);
    view2131755799 = null;

    this.target = null;
  }
}
