/*
 * Builds an overlay from layout_alertview on top of the activity's content view and adds one
 * inflated button per item to its button column. show attaches the overlay and animates the column
 * in, and dismiss detaches it. Being attached is the only showing state: isShowing checks whether
 * the overlay has a parent, so repeated show or dismiss calls do nothing.
 */
package com.lm.mly.alertview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog laid over the activity's content: title, message and one button per item. Alert
 * style is centred, ActionSheet sits at the bottom. The cancel button reports position -1, the
 * others their index (destructive items first).
 */
public class AlertView {

    public enum Style {
        ActionSheet, Alert
    }

    public static final int CANCELPOSITION = -1;

    private final ViewGroup decorView;
    private final ViewGroup rootView;
    private final int gravity;
    private OnItemClickListener onItemClickListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // The same gravity places the button column and picks the entry animation in show.
        gravity = style == Style.Alert ? Gravity.CENTER : Gravity.BOTTOM;
        // context must be an Activity, or this cast fails.
        decorView = ((Activity) context).findViewById(android.R.id.content);
        // Inflated against decorView so it gets matching layout params, but it is not attached
        // until show.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_alertview, decorView, false);
        // Tapping the overlay outside the buttons closes it without calling the listener.
        rootView.setOnClickListener(v -> dismiss());
        ((TextView) rootView.findViewById(R.id.tvAlertTitle)).setText(title);
        ((TextView) rootView.findViewById(R.id.tvAlertMsg)).setText(msg);
        LinearLayout buttons = rootView.findViewById(R.id.loAlertButtons);
        ((FrameLayout.LayoutParams) buttons.getLayoutParams()).gravity = gravity;
        // Positions run on across both arrays, so two destructive items and one other get 0, 1 and
        // 2.
        int position = 0;
        if (destructive != null) {
            for (String item : destructive) addButton(context, buttons, item, position++);
        }
        if (others != null) {
            for (String item : others) addButton(context, buttons, item, position++);
        }
        // Cancel is added last, so it sits below every other button.
        if (cancel != null) addButton(context, buttons, cancel, CANCELPOSITION);
    }

    private void addButton(Context context, LinearLayout buttons, String text, int position) {
        TextView button = (TextView) LayoutInflater.from(context).inflate(R.layout.item_alertbutton, buttons, false);
        button.setText(text);
        button.setOnClickListener(v -> {
            // The listener runs before dismiss, so it still sees the overlay attached.
            if (onItemClickListener != null) onItemClickListener.onItemClick(this, position);
            dismiss();
        });
        buttons.addView(button);
    }

    private boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void show() {
        if (isShowing()) return;
        decorView.addView(rootView);
        rootView.findViewById(R.id.loAlertButtons).startAnimation(
                AnimationUtils.loadAnimation(rootView.getContext(), AlertAnimateUtil.getAnimationResource(gravity, true)));
    }

    public void dismiss() {
        if (!isShowing()) return;
        decorView.removeView(rootView);
    }
}
