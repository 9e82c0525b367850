/*
 * The constructor only keeps the activity, the dispatch entries and the anchor view. Each
 * showPopup call inflates a fresh view and adds one text row per entry. It then opens a new
 * CustomPopWindow at the bottom of the anchor over a dimmed background and replaces the stored
 * popWindow with it.
 */
package com.lm.mly.mall.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.mly.R;
import com.lm.mly.component_base.widget.CustomPopWindow;
import com.lm.mly.mall.entity.OrderConfirmEntity;

import java.util.List;

/**
 * Freight of each goods line of the order being confirmed.
 */
public class PopupFreight {

    private final Activity activity;
    private final List<OrderConfirmEntity.DispatchDetailBean> list;
    private final View parent;
    private CustomPopWindow popWindow;

    public PopupFreight(Activity activity, List<OrderConfirmEntity.DispatchDetailBean> list, View parent) {
        this.activity = activity;
        this.list = list;
        this.parent = parent;
    }

    public void showPopup() {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_freight, null);
        LinearLayout llList = view.findViewById(R.id.ll_list);
        for (OrderConfirmEntity.DispatchDetailBean item : list) {
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_freight, llList, false);
            // Row text is the title, two spaces, then 运费￥ and the price; title A with price 8
            // shows "A  运费￥8".
            row.setText(item.getTitle() + "  运费￥" + item.getPrice());
            llList.addView(row);
        }
        // The lambda reads popWindow only when tapped, after the assignment below has run, so it
        // closes the window made in this same call.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> popWindow.dissmiss());
        popWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3F)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
