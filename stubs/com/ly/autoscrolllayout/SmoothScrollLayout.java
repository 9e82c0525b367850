// Stands in for AutoScrollLayout's SmoothScrollLayout: a vertical list that scrolls itself up one row
// every few seconds and starts over at the top after the last row.
package com.ly.autoscrolllayout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class SmoothScrollLayout extends RecyclerView {

    private static final int DELAY_MS = 3000;
    private final Runnable scrollOneRow = new Runnable() {
        @Override
        public void run() {
            View first = getChildAt(0);
            if (first != null) {
                if (canScrollVertically(1)) {
                    smoothScrollBy(0, first.getHeight());
                } else {
                    scrollToPosition(0);
                }
            }
            postDelayed(this, DELAY_MS);
        }
    };

    public SmoothScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(scrollOneRow);
        postDelayed(scrollOneRow, DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollOneRow);
        super.onDetachedFromWindow();
    }
}
