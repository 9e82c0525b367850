// Stands in for PinnedSectionItemDecoration's PinnedHeaderItemDecoration: the header row (rows of the given
// view type) of the section at the top of the list stays drawn at the top, pushed up by the next header;
// unless header clicks are disabled, a tap on it clicks the pinned header's views.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerType;
    private final boolean headerClickDisabled;
    private RecyclerView.Adapter adapter;
    private RecyclerView.ViewHolder pinned;
    private int pinnedPosition = -1;
    private int pinnedCount = -1;
    private int offset;
    private boolean touchAdded;

    private PinnedHeaderItemDecoration(Builder builder) {
        headerType = builder.headerType;
        headerClickDisabled = builder.disableHeaderClick;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter current = parent.getAdapter();
        if (current == null || parent.getChildCount() == 0) {
            pinnedPosition = -1;
            return;
        }
        if (!touchAdded && !headerClickDisabled) {
            addHeaderClicks(parent);
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = -1;
        for (int i = Math.min(first, current.getItemCount() - 1); i >= 0; i--) {
            if (current.getItemViewType(i) == headerType) {
                headerPosition = i;
                break;
            }
        }
        if (headerPosition < 0) {
            pinnedPosition = -1;
            return;
        }
        // The header is rebuilt and rebound only when the adapter, the header position or the item
        // count changes, so a data change that keeps all three leaves the pinned copy stale in
        // this stub; the library resets it when the adapter reports a data change.
        if (current != adapter || headerPosition != pinnedPosition || current.getItemCount() != pinnedCount) {
            adapter = current;
            pinned = current.createViewHolder(parent, headerType);
            current.bindViewHolder(pinned, headerPosition);
            View view = pinned.itemView;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST);
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft()
                    - parent.getPaddingRight(), View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            pinnedPosition = headerPosition;
            pinnedCount = current.getItemCount();
        }
        View view = pinned.itemView;
        offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && position != RecyclerView.NO_POSITION
                    && current.getItemViewType(position) == headerType) {
                offset = Math.min(0, child.getTop() - view.getHeight());
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        view.draw(c);
        c.restore();
    }

    private void addHeaderClicks(RecyclerView parent) {
        touchAdded = true;
        GestureDetector detector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View target = clickableAt(pinned.itemView, e.getX() - parent.getPaddingLeft(),
                        e.getY() - parent.getPaddingTop() - offset);
                if (target != null) {
                    // A tap only calls performClick on the deepest clickable view under it; this
                    // stub has no header click listener or click ids as the library does.
                    target.performClick();
                }
                return true;
            }
        });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (pinnedPosition < 0 || pinned == null || e.getActionMasked() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                if (clickableAt(pinned.itemView,
                        e.getX() - rv.getPaddingLeft(), e.getY() - rv.getPaddingTop() - offset) == null) {
                    return false;
                }
                detector.onTouchEvent(e);
                return true;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                detector.onTouchEvent(e);
            }
        });
    }

    /** The deepest clickable view under (x, y) in the view's own coordinates. */
    private static View clickableAt(View view, float x, float y) {
        if (x < 0 || y < 0 || x > view.getWidth() || y > view.getHeight() || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                View hit = clickableAt(child, x - child.getLeft(), y - child.getTop());
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    public static class Builder {
        private final int headerType;
        private boolean disableHeaderClick;

        public Builder(int headerType) {
            this.headerType = headerType;
        }

        public Builder disableHeaderClick(boolean disable) {
            disableHeaderClick = disable;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
