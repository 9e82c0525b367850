/*
 * Wraps a platform Dialog built from dialog_default_alert with the window title bar removed. The
 * constructor looks up the title, message and both buttons once, and the chained setters fill them
 * in. builder returns the same instance, so the setter chain can start from it.
 */
package com.lm.mly.component_base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lm.mly.R;

/**
 * A title, a message and up to two buttons: new DefaultAlertDialog(context).builder(), then the
 * setters, then show(). A button shows only once it is set; the negative one runs its listener,
 * the positive one gets the dialog too.
 */
public class DefaultAlertDialog {

    private final Dialog dialog;
    private final TextView tvTitle;
    private final TextView tvMsg;
    private final Button btnNeg;
    private final Button btnPos;

    public DefaultAlertDialog(Context context) {
        dialog = new Dialog(context);
        // Must come before setContentView, because the platform rejects window feature requests
        // once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_default_alert);
        tvTitle = dialog.findViewById(R.id.tv_dialog_title);
        tvMsg = dialog.findViewById(R.id.tv_dialog_msg);
        btnNeg = dialog.findViewById(R.id.btn_dialog_neg);
        btnPos = dialog.findViewById(R.id.btn_dialog_pos);
    }

    public DefaultAlertDialog builder() {
        return this;
    }

    public DefaultAlertDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public DefaultAlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public DefaultAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        btnNeg.setText(text);
        btnNeg.setVisibility(View.VISIBLE);
        // This listener does not close the dialog by itself; it has to call dismiss if the dialog
        // should close.
        btnNeg.setOnClickListener(listener);
        return this;
    }

    public DefaultAlertDialog setPositiveButton(String text, OnClickListenerAlertDialog listener) {
        btnPos.setText(text);
        btnPos.setVisibility(View.VISIBLE);
        // The click is wrapped so the listener also receives the dialog and can dismiss it.
        // listener must not be null, since the wrapper calls it on every click.
        btnPos.setOnClickListener(v -> listener.onClick(v, dialog));
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnClickListenerAlertDialog {
        void onClick(View v, Dialog dialog);
    }
}
