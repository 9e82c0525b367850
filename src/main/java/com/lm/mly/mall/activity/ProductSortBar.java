/*
 * Wires the sort bar and filter drawer of a product list activity. The constructor finds the
 * views, locks the drawer against swiping, and routes five buttons to one click handler. Each tap
 * updates the package-visible fields sort, priceLow and priceUp, or the adapter's mParams, and
 * then runs the caller's reload callback, which reads that state to build the next request. Only
 * the filter button skips the reload, since it just opens the drawer.
 */
package com.lm.mly.mall.activity;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.mly.R;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mall.adapter.ProductOperatedFilterAdapter;
import com.lm.mly.mall.entity.ProductFilterEntity;
import com.lm.mly.mine.widget.spaceItemDecoration.SpacesItemDecoration;

import java.util.ArrayList;

/**
 * Sort bar and filter drawer of the product list screens (layout_sort_bar, layout_filter_drawer), as
 * on the search screen: price up/down (sort "2"/"3"), sales ("4"), and a drawer with a price range
 * (empty = 0, a bad number keeps the old range: "价格设置错误") and filter tags. Each choice reloads.
 */
class ProductSortBar {

    /**
     * Sort code read by the reload callback: empty until the first sort tap, "4" after a sales
     * tap, and "2" or "3" for the two price directions.
     */
    String sort = "";
    /**
     * Price bounds stay null until the drawer's complete or reset button first sets them.
     */
    Double priceLow;
    Double priceUp;
    final ProductOperatedFilterAdapter filterAdapter;
    /**
     * Price toggle: 0 when price is not the active sort, 1 for up and 2 for down.
     */
    private int priceUpOrDown;
    private final Activity activity;
    private final Runnable reload;
    private final DrawerLayout drawer;

    ProductSortBar(Activity activity, Runnable reload) {
        this.activity = activity;
        this.reload = reload;
        drawer = activity.findViewById(R.id.draw_layout);
        // A locked-closed drawer still opens through openDrawer, so the filter button becomes the
        // only way in.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        activity.findViewById(R.id.ll_title_bar).setVisibility(View.VISIBLE);
        RecyclerView nav = activity.findViewById(R.id.rv_menu_nav);
        // Filter tags are laid out three per row.
        nav.setLayoutManager(new GridLayoutManager(activity, 3));
        nav.addItemDecoration(new SpacesItemDecoration(10, 10));
        // Starts with an empty list, so the drawer shows nothing until header and tag entries are
        // put into this adapter.
        filterAdapter = new ProductOperatedFilterAdapter(R.layout.layout_filter_item, R.layout.layout_text, new ArrayList<>());
        nav.setAdapter(filterAdapter);
        // The five buttons share onClick, which tells them apart by view id.
        for (int id : new int[]{R.id.rl_price, R.id.tv_sell, R.id.rl_filter, R.id.btn_complete, R.id.btn_reset}) {
            activity.findViewById(id).setOnClickListener(this::onClick);
        }
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_filter:
                drawer.openDrawer(Gravity.END);
                return;
            case R.id.tv_sell:
                select(R.id.tv_sell);
                // Resets the toggle so the next price tap starts again at up.
                priceUpOrDown = 0;
                sort = "4";
                break;
            case R.id.rl_price:
                select(R.id.tv_price);
                // Example: from 0, a tap gives 1 and sort "2", the next gives 2 and sort "3", and
                // the next goes back to 1. select has just reset both arrows, so only the active
                // one is highlighted.
                priceUpOrDown = priceUpOrDown == 1 ? 2 : 1;
                sort = priceUpOrDown == 1 ? "2" : "3";
                ((ImageView) activity.findViewById(priceUpOrDown == 1 ? R.id.iv_price_up : R.id.iv_price_down))
                        .setImageResource(priceUpOrDown == 1 ? R.drawable.price_icon_01 : R.drawable.price_icon_02);
                break;
            case R.id.btn_complete:
                try {
                    // An empty box reads as "0", so only text that is not a number reaches the
                    // catch. The drawer still closes and the list still reloads.
                    priceLow = Double.parseDouble(text(R.id.et_price_low));
                    priceUp = Double.parseDouble(text(R.id.et_price_up));
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("价格设置错误");
                }
                drawer.closeDrawers();
                break;
            case R.id.btn_reset:
                // Reset sets both bounds to 0 rather than null. It also clears every tag flag and
                // the params map, so the next request carries no filter.
                priceLow = 0.;
                priceUp = 0.;
                ((EditText) activity.findViewById(R.id.et_price_low)).setText("");
                ((EditText) activity.findViewById(R.id.et_price_up)).setText("");
                filterAdapter.mParams.clear();
                for (ProductFilterEntity entity : filterAdapter.getData()) {
                    // Header entries have no tag to deselect, so they are skipped.
                    if (!entity.isHeader) entity.t.setSelect(false);
                }
                filterAdapter.notifyDataSetChanged();
                drawer.closeDrawers();
                break;
        }
        reload.run();
    }

    /**
     * Maps an empty box to "0", so an empty bound parses to 0.0.
     */
    private String text(int id) {
        String text = ((EditText) activity.findViewById(id)).getText().toString();
        return text.equals("") ? "0" : text;
    }

    /** Shows the chosen sort in red and the others back in black, with idle price arrows. */
    private void select(int id) {
        // Only the two sort labels are recolored here. Both arrows are reset, and the rl_price
        // case then highlights one of them.
        for (int other : new int[]{R.id.tv_price, R.id.tv_sell}) {
            ((TextView) activity.findViewById(other)).setTextColor(ContextCompat.getColor(activity, other == id ? R.color.color_fssf4546 : R.color.black));
        }
        ((ImageView) activity.findViewById(R.id.iv_price_up)).setImageResource(R.drawable.presell_icon_label_04);
        ((ImageView) activity.findViewById(R.id.iv_price_down)).setImageResource(R.drawable.presell_icon_label_05);
    }
}
