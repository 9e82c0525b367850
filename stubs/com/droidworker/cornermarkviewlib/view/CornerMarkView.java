// Stands in for CornerMarkView: a text view whose background is a corner mark drawable.
package com.droidworker.cornermarkviewlib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.droidworker.cornermarkviewlib.CornerMarkLocation;
import com.droidworker.cornermarkviewlib.CornerMarkType;
import com.droidworker.cornermarkviewlib.drawable.TrapezoidMarkDrawable;

public class CornerMarkView extends TextView {

    public CornerMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A new mark drawable of this type for this corner; only the top-left trapezoid exists. */
    public Drawable getMarkDrawable(int type, CornerMarkLocation location) {
        return type == CornerMarkType.TYPE_TRAPEZOID.getType() && location == CornerMarkLocation.LEFT_TOP
                ? new TrapezoidMarkDrawable() : null;
    }

    public void setMarkBackground(TrapezoidMarkDrawable drawable) {
        setBackground(drawable);
    }
}
