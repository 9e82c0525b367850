/*
 * Subclasses give a layout and implement onCreateData and the two-argument onClick. onCreate
 * inflates the layout, binds the ButterKnife fields, and walks the view tree to set this dialog as
 * the click listener of each clickable view that has an id. show refreshes the data after the
 * window appears, then sizes the window to a fraction of the screen width and anchors it to the
 * bottom.
 */
package com.lm.mly.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * Bottom dialog: shows getLayoutRes bound to the subclass's fields, fills it in onCreateData on
 * every show, and reports taps on its clickable views to onClick with their id.
 */
public abstract class TaoBaoDialog<T extends TaoBaoDialog<T>> extends Dialog implements View.OnClickListener {

    protected Context context;
    private View contentView;
    /**
     * Fraction of the screen width applied in show, where 1 means full width. It must be set
     * before show to take effect.
     */
    private float scaleWidth = 1f;

    public TaoBaoDialog(Context context, View animateView, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public abstract int getLayoutRes();

    public abstract void onCreateData();

    public abstract void onClick(View v, int Viewid);

    public void setScaleWidth(float scaleWidth) {
        this.scaleWidth = scaleWidth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent, the layout_ attributes of the root are not applied, so the window
        // width set in show governs.
        contentView = LayoutInflater.from(context).inflate(getLayoutRes(), null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        listen(contentView);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, by which time onCreate has inflated and bound the views.
        onCreateData();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: a 1080 px wide screen with a scale of 0.8 gives 864 px.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * scaleWidth);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void listen(View view) {
        // Only views that are already clickable at this point and have an id get the listener. The
        // recursion covers every descendant.
        if (view.isClickable() && view.getId() != View.NO_ID) {
            view.setOnClickListener(this);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            listen(((ViewGroup) view).getChildAt(i));
        }
    }

    @Override
    public void onClick(View v) {
        onClick(v, v.getId());
    }
}
