package com.lm.mly.mine.widget.spaceItemDecoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing between list or grid items: a horizontal gap to the right of each item and a vertical
 * gap below it, both given in dp.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public SpacesItemDecoration(int horizontalDp, int verticalDp) {
        // Uses the system density, not a view's context. For example, 10dp at density 3.0 becomes
        // 30px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        horizontal = Math.round(horizontalDp * density);
        vertical = Math.round(verticalDp * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same right and bottom gap, the first and last ones included. Nothing
        // is added on the left or top.
        outRect.set(0, 0, horizontal, vertical);
    }
}
