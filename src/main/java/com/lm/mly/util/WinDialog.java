package com.lm.mly.util;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.widget.TextView;

import com.lm.mly.R;
import com.lm.mly.mine.adapter.JLMessageDialogAdapter;
import com.lm.mly.mine.bean.DuoBaoMessageBean;

import java.util.List;

/**
 * The prize dialogs: the free-buy invitation and the draw result of a one-yuan order.
 */
public class WinDialog {

    public interface OnSureListener {
        void confirmClick();
    }

    public interface OnListClickListener {
        /** A tapped row: its nickname and its position in the list. */
        void confirmClick(String name, String id);
    }

    /**
     * The title feature must be requested before setContentView adds the content.
     */
    private static Dialog create(Activity activity, int layout) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        return dialog;
    }

    /** "去看看" closes the dialog and calls the listener; "取消" only closes it. */
    public static void showOneYuanDialog(Activity activity, OnSureListener listener) {
        Dialog dialog = create(activity, R.layout.dialog_win_one_yuan);
        dialog.findViewById(R.id.btn_win_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_win_sure).setOnClickListener(v -> {
            // The dialog is dismissed first, so it is gone before the listener opens anything.
            dialog.dismiss();
            listener.confirmClick();
        });
        dialog.show();
    }

    /** Shows the message and the list of winners; "确定" closes it. */
    public static void showJXiangDialog(Activity activity, String content, List<DuoBaoMessageBean.DataBean> data,
                                        OnListClickListener listener) {
        Dialog dialog = create(activity, R.layout.dialog_win_jiang_xiang);
        ((TextView) dialog.findViewById(R.id.tv_win_content)).setText(content);
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.rv_win_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is given the same list, so a row's position indexes data directly.
        JLMessageDialogAdapter adapter = new JLMessageDialogAdapter(data);
        adapter.setOnItemClickListener((a, view, position) ->
                listener.confirmClick(data.get(position).getNick_name(), String.valueOf(position)));
        list.setAdapter(adapter);
        // Closing is the only action; the listener is called only by row taps.
        dialog.findViewById(R.id.btn_win_sure).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
