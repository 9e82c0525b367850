// Stands in for JPTabBar: a bottom bar of icon-and-title tabs with an optional view over the middle;
// a tap selects a tab (unless the listener refuses it) and the listener hears of each selection.
package com.jpeng.jptabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JPTabBar extends FrameLayout {

    private final LinearLayout tabs;
    private String[] titles = new String[0];
    private int[] normalIcons;
    private int[] selectedIcons;
    private int normalColor = 0xFF999999;
    private int selectedColor = 0xFF333333;
    private int selectedIndex = -1;
    private OnTabSelectListener listener;
    private View middleView;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Colour fading between tabs follows a ViewPager while it scrolls; this bar is not tied to one. */
    public void setGradientEnable(boolean enable) {
    }

    /** Page animation applies to a ViewPager tied to the bar; this bar is not tied to one. */
    public void setPageAnimateEnable(boolean enable) {
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public JPTabBar setTitles(String... titles) {
        this.titles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        normalIcons = icons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        selectedIcons = icons;
        return this;
    }

    /** Builds one tab per title. */
    public void generate() {
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            int index = i;
            tab.setOnClickListener(v -> {
                if (listener == null || !listener.onInterruptSelect(index)) {
                    setSelectTab(index);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        refresh();
    }

    public void setNormalColor(int color) {
        normalColor = color;
        refresh();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        refresh();
    }

    /** Puts the given layout over the middle of the bar. */
    public void setMiddleView(int layoutRes) {
        if (middleView != null) {
            removeView(middleView);
        }
        middleView = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        addView(middleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
    }

    public View getMiddleView() {
        return middleView;
    }

    public void setSelectTab(int index) {
        selectedIndex = index;
        refresh();
        if (listener != null) {
            listener.onTabSelect(index);
        }
    }

    private void refresh() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabs.getChildAt(i);
            boolean selected = i == selectedIndex;
            int[] icons = selected ? selectedIcons : normalIcons;
            if (icons != null && i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? selectedColor : normalColor);
            tab.setSelected(selected);
        }
    }
}
