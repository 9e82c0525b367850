/*
 * All rows are built once in the constructor, one per category in list order, so the window is
 * ready before showPopup anchors it below the given view; an empty list gives a popup with no
 * rows.
 */
package com.lm.mly.mall.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lm.mly.R;
import com.lm.mly.mall.entity.ProductFilterEntity;
import com.lm.mly.mall.entity.ProductFilterItemEntity;

import java.util.List;

/**
 * Category chooser dropped below the sort bar: one row per category; a tap hands the chosen one to
 * the callback and closes the popup.
 */
public class PopupCategory {

    public interface CategoryCallback {
        void callback(ProductFilterEntity filterEntity);
    }

    private final PopupWindow popupWindow;

    public PopupCategory(Context context, List<ProductFilterItemEntity> categories, CategoryCallback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_category, null);
        LinearLayout list = view.findViewById(R.id.ll_category);
        // Full width and as tall as its rows; the focusable flag together with outside-touchable
        // lets a touch outside or the back key close it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        for (ProductFilterItemEntity category : categories) {
            TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.popup_category_item, list, false);
            row.setText(category.getTab_name());
            // Dismisses before running the callback, and wraps the tapped category in a new
            // ProductFilterEntity on every tap.
            row.setOnClickListener(v -> {
                popupWindow.dismiss();
                callback.callback(new ProductFilterEntity(category));
            });
            list.addView(row);
        }
    }

    public void showPopup(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }
}
