/*
 * Draws a one-pixel line after each row of a RecyclerView and reserves that pixel in the row's
 * offsets, so the line sits in space the layout left empty rather than over the next row.
 * getItemOffsets and onDraw both ask hasDivider, so a row gets space exactly when it gets a line.
 * The Builder collects a context, a colour resource, an orientation and the last-row flag, and the
 * constructor resolves the colour once into the shared Paint.
 */
package com.lm.mly.component_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1px divider after each row of a list (below it for a vertical list, to its right for a
 * horizontal one). The last row gets one only when the builder asks for it.
 */
public class SuperDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One Paint is shared by every draw call; its colour is fixed in the constructor and never
     * changed afterwards.
     */
    private final Paint paint = new Paint();
    private final int orientation;
    private final boolean showLastDivide;

    public SuperDividerItemDecoration(Builder builder) {
        paint.setColor(ContextCompat.getColor(builder.context, builder.dividerColor));
        orientation = builder.orientation;
        showLastDivide = builder.showLastDivide;
    }

    /**
     * True when the child has an adapter position and either is not the last item or
     * showLastDivide is set. Example: with 5 items and the flag off, positions 0 to 3 get a
     * divider and position 4 does not; a child whose position is NO_POSITION gets none.
     */
    private boolean hasDivider(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        return position != RecyclerView.NO_POSITION && (showLastDivide || position < state.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            // A row without a divider reserves no space, so it sits flush against its neighbour.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, 1);
        } else {
            outRect.set(0, 0, 1, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            // A strip as wide as the child, starting at its bottom edge and one pixel tall, fills
            // the gap getItemOffsets left below it.
            if (orientation == LinearLayoutManager.VERTICAL) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
            } else {
                // For a horizontal list the strip is a one-pixel column right of the child, as
                // tall as the child.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + 1, child.getBottom(), paint);
            }
        }
    }

    /**
     * Defaults are the platform darker_gray colour, vertical orientation and no divider after the
     * last item.
     */
    public static class Builder {

        private final Context context;
        private int dividerColor = android.R.color.darker_gray;
        private int orientation = LinearLayoutManager.VERTICAL;
        private boolean showLastDivide;

        public Builder(Context context) {
            this.context = context;
        }

        /** The colour as a colour resource id. */
        public Builder setDividerColor(int colorRes) {
            dividerColor = colorRes;
            return this;
        }

        /**
         * Expects a LinearLayoutManager orientation; any value other than VERTICAL draws the
         * horizontal style.
         */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setIsShowLastDivide(boolean show) {
            showLastDivide = show;
            return this;
        }
    }
}
