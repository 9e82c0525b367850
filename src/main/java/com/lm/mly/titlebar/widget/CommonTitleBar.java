/*
 * Builds a title bar in code: both side text views and both side image buttons are always created,
 * and the leftType and rightType attributes choose which one on each side is visible. The centre
 * shows a text view, or for the custom type a layout inflated from centerCustomView. Side views
 * share one click handler that reports an ACTION_ code and, for text views, the current text to
 * the listener. The height is fixed to 48dp unless the layout sets an exact one.
 */
package com.lm.mly.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lm.mly.R;

/**
 * Title bar of the screens: a left text or button, a centre title (or a custom centre layout) and a
 * right text or button. Its attributes are in res/values/widgets_attrs.xml. A click on a side view
 * reports one of the ACTION_ codes to the listener.
 */
public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Passed as the action argument of onClicked; the caller tells which side view was tapped by
     * these values.
     */
    private static final int ACTION_LEFT_TEXT = 1;
    private static final int ACTION_LEFT_BUTTON = 2;
    private static final int ACTION_RIGHT_TEXT = 3;
    private static final int ACTION_RIGHT_BUTTON = 4;

    /**
     * Compared with the integers read for leftType, centerType and rightType, so they must match
     * the values those attributes declare.
     */
    private static final int TYPE_NONE = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_BUTTON = 2;
    private static final int TYPE_CUSTOM = 3;

    private final TextView leftTextView;
    private final ImageButton leftImageButton;
    private final TextView centerTextView;
    /**
     * Stays null unless centerType is TYPE_CUSTOM and a centre layout is given.
     */
    private View centerCustomView;
    private final TextView rightTextView;
    private final ImageButton rightImageButton;
    /**
     * While null, taps on side views are ignored.
     */
    private OnTitleBarListener listener;

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    public CommonTitleBar(Context context) {
        // With null attrs every attribute falls to its default: a back button on the left, an
        // empty centre title and nothing on the right.
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        // Defaults: the left side shows the image button, the centre shows text and the right side
        // shows nothing.
        int leftType = a.getInt(R.styleable.CommonTitleBar_leftType, TYPE_BUTTON);
        int centerType = a.getInt(R.styleable.CommonTitleBar_centerType, TYPE_TEXT);
        int rightType = a.getInt(R.styleable.CommonTitleBar_rightType, TYPE_NONE);
        int padding = dp(12);
        // super has already applied any background from XML, so white is only a fallback.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setMinimumHeight(dp(48));

        // Both views of each side are added whatever the type, so the getters never return null;
        // missing images fall back to titlebar_back and titlebar_more.
        leftTextView = sideText(a.getString(R.styleable.CommonTitleBar_leftText), ALIGN_PARENT_LEFT, padding);
        leftImageButton = sideButton(a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, R.drawable.titlebar_back),
                ALIGN_PARENT_LEFT, padding);
        rightTextView = sideText(a.getString(R.styleable.CommonTitleBar_rightText), ALIGN_PARENT_RIGHT, padding);
        rightImageButton = sideButton(a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, R.drawable.titlebar_more),
                ALIGN_PARENT_RIGHT, padding);
        // At most one view per side is visible; TYPE_NONE or TYPE_CUSTOM on a side hides both of
        // them.
        leftTextView.setVisibility(leftType == TYPE_TEXT ? VISIBLE : GONE);
        leftImageButton.setVisibility(leftType == TYPE_BUTTON ? VISIBLE : GONE);
        rightTextView.setVisibility(rightType == TYPE_TEXT ? VISIBLE : GONE);
        rightImageButton.setVisibility(rightType == TYPE_BUTTON ? VISIBLE : GONE);

        // Added after the side views and centred in the whole bar, not between them, so the title
        // stays centred whatever the side widths.
        centerTextView = new TextView(context);
        centerTextView.setTextColor(Color.parseColor("#333333"));
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTextView.setSingleLine(true);
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setText(a.getString(R.styleable.CommonTitleBar_centerText));
        // Hidden for the custom type, yet it still exists, so getCenterTextView stays usable.
        centerTextView.setVisibility(centerType == TYPE_TEXT ? VISIBLE : GONE);
        addView(centerTextView, centered(LayoutParams.WRAP_CONTENT));

        int customLayout = a.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0);
        if (centerType == TYPE_CUSTOM && customLayout != 0) {
            // Inflated with this bar as parent but not attached, so the layout's own layout params
            // are parsed and its width can be reused below.
            centerCustomView = LayoutInflater.from(context).inflate(customLayout, this, false);
            // Keeps the custom layout's declared width, while its height is always wrap_content
            // and it is centred.
            addView(centerCustomView, centered(centerCustomView.getLayoutParams().width));
        }
        // Recycled only after every attribute, the custom layout id included, has been read.
        a.recycle();
    }

    /** A bar of 48dp unless the layout gives it an exact height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any height mode other than EXACTLY is replaced by exactly 48dp, truncated by the int
        // cast; at density 1.5 that is 72px and at density 3 it is 144px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (48 * getResources().getDisplayMetrics().density), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Gives a view the given width and wrap_content height, centred both ways in the bar.
     */
    private LayoutParams centered(int width) {
        LayoutParams lp = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        return lp;
    }

    /**
     * Match-parent height with vertically centred text makes the whole bar height tappable; the
     * bar itself handles the click.
     */
    private TextView sideText(String text, int side, int padding) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(this);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(side);
        addView(view, lp);
        return view;
    }

    /**
     * The background is made transparent so only the drawable shows, and the full bar height is
     * tappable.
     */
    private ImageButton sideButton(int image, int side, int padding) {
        ImageButton view = new ImageButton(getContext());
        view.setImageResource(image);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(this);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(side);
        addView(view, lp);
        return view;
    }

    /**
     * Rounds to the nearest pixel; dp(12) at density 2.75 gives 33.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // Matches the tapped view by identity; text views send their current text as extra, image
        // buttons send null.
        if (v == leftTextView) {
            listener.onClicked(v, ACTION_LEFT_TEXT, leftTextView.getText().toString());
        } else if (v == leftImageButton) {
            listener.onClicked(v, ACTION_LEFT_BUTTON, null);
        } else if (v == rightTextView) {
            listener.onClicked(v, ACTION_RIGHT_TEXT, rightTextView.getText().toString());
        } else if (v == rightImageButton) {
            listener.onClicked(v, ACTION_RIGHT_BUTTON, null);
        }
    }

    /**
     * Replaces any earlier listener; null turns click reporting off.
     */
    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    /**
     * Always the built-in centre text view, even when a custom centre view is shown and this one
     * is hidden.
     */
    public TextView getCenterTextView() {
        return centerTextView;
    }

    public View getCenterCustomView() {
        return centerCustomView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }
}
