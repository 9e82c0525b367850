/*
 * Clips drawing to a rounded rectangle that fills the view, then lets the normal ImageView drawing
 * run inside it.
 */
package com.lm.mly.component_base.widget.RoundImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView whose picture has rounded corners (5dp).
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * The path and rect are reused on every draw, so onDraw creates no new objects.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 5dp radius becomes pixels through the screen density; at density 3.0 it is 15
        // pixels.
        float radius = 5 * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
