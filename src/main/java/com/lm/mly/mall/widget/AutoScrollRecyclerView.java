/*
 * A self-reposting scrollTask drives the motion. The running flag, set by start, is what keeps the
 * task alive. Touch and attach callbacks only remove or repost the task and never change the flag.
 */
package com.lm.mly.mall.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView that, once started, keeps scrolling by a few pixels per frame while it is on
 * screen. A touch holds it until the finger is lifted.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    private static final long FRAME_MS = 16;
    /**
     * Applied to both axes each frame: 2 px every 16 ms is about 125 px per second along whichever
     * axis the layout manager scrolls.
     */
    private static final int STEP_PX = 2;
    private boolean running;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(STEP_PX, STEP_PX);
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Clearing first keeps repeated start calls from running two loops at double speed.
        removeCallbacks(scrollTask);
        running = true;
        postDelayed(scrollTask, FRAME_MS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            // While the finger is down the pending task is pulled so the list follows the touch;
            // running stays true.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (running) {
                    removeCallbacks(scrollTask);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (running) {
                    removeCallbacks(scrollTask);
                    postDelayed(scrollTask, FRAME_MS);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removes the task but keeps running set, so a started list resumes after it is
        // attached again.
        if (running) {
            removeCallbacks(scrollTask);
            postDelayed(scrollTask, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
