// Stands in for CornerMarkView's TrapezoidMarkDrawable: a coloured band cut across the top-left corner,
// its outer edge longSide and its inner edge shortSide from the corner along each side.
package com.droidworker.cornermarkviewlib.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class TrapezoidMarkDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int longSide;
    private int shortSide;

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setLongSide(int longSide) {
        this.longSide = longSide;
        invalidateSelf();
    }

    public void setShortSide(int shortSide) {
        this.shortSide = shortSide;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        int left = getBounds().left;
        int top = getBounds().top;
        Path path = new Path();
        path.moveTo(left + shortSide, top);
        path.lineTo(left + longSide, top);
        path.lineTo(left, top + longSide);
        path.lineTo(left, top + shortSide);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
