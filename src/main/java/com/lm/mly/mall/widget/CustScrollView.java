package com.lm.mly.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView for the upper page of a DragLayout: once it is scrolled to its end, an upward drag
 * is left to the parent, so the same gesture goes on to pull up the next page.
 */
public class CustScrollView extends ScrollView {

    private float lastY;

    public CustScrollView(Context context) {
        super(context);
    }

    public CustScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The finger is moving up while the content is already at its end. The parent is
                // allowed to intercept again, so DragLayout can take over the rest of the gesture.
                if (ev.getY() < lastY && !canScrollVertically(1) && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // lastY is updated on every move, so each step compares only against the previous
                // event.
                lastY = ev.getY();
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
