/*
 * Shows a centred popup for one group buy. The popup opens at once and fills in when MallModel
 * returns the group detail: the starter's name, a countdown of places and time left, and the
 * member avatars. Joining sets the group id on the ProductDetailActivity and opens its spec
 * selection; inviting calls its toYaoQing. Every close path goes through dismiss, which stops the
 * countdown before closing the popup.
 */
package com.lm.mly.popup.groupbuy;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.component_base.network.lm.BaseObserver;
import com.lm.mly.component_base.network.lm.BaseResponse;
import com.lm.mly.component_base.widget.CustomPopWindow;
import com.lm.mly.information.util.TimerHelper;
import com.lm.mly.mall.activity.ProductDetailActivity;
import com.lm.mly.mall.entity.ProductDetailGroupDetail;
import com.lm.mly.mall.mvp.model.MallModel;

import java.util.ArrayList;

/**
 * One group buy of the product (Shop/1025): starter, places and time left, member avatars.
 * "参与拼单" joins it through the product's spec dialog; "邀请好友" shares its invitation (Shop/1034).
 */
public class GroupBuyUtil {

    /**
     * Per-instance state: each show call on a new GroupBuyUtil gets its own popup and timer.
     */
    private CustomPopWindow popWindow;
    /**
     * Filled only when TimerHelper hands over its CountDownTimer, so it stays null until the group
     * detail has arrived.
     */
    private CountDownTimer downTimer;

    public void show(Context context, View parent, BaseContract.BaseView baseView, String group_id) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_group_buy, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        // Both buttons cast the context to ProductDetailActivity, so this popup may only be shown
        // from that activity; any other context throws ClassCastException on tap.
        view.findViewById(R.id.btn_yaoqing).setOnClickListener(v -> {
            dismiss();
            ((ProductDetailActivity) context).toYaoQing(group_id);
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dismiss();
            ProductDetailActivity activity = (ProductDetailActivity) context;
            // The group id is stored before opening spec selection, so the order placed from that
            // dialog joins this group.
            activity.setGroup_id(group_id);
            activity.selecSpecButton();
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        // Horizontal so the member avatars run in a single row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        FightMasterAdapter adapter = new FightMasterAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Centred in the parent, full width and content height, with the background dimmed to 0.3
        // alpha.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.3F)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(parent, Gravity.CENTER, 0, 0);
        // The popup shows empty labels and no avatars until this answer arrives.
        MallModel.getInstance().getGroupDetail(group_id, new BaseObserver<BaseResponse<ProductDetailGroupDetail>, ProductDetailGroupDetail>(baseView) {
            @Override
            protected void onSuccess(ProductDetailGroupDetail entity) {
                // Wraps the starter's name in a red font tag so only the name is coloured inside
                // the sentence "join X's group".
                tvTitle.setText(Html.fromHtml("参与<font color='#ff4546'>" + entity.getName() + "</font>的拼单"));
                // TimerHelper counts down to end_time; each time it reports a time through
                // started, the content line is rebuilt with the places left and that time.
                TimerHelper.getInstance().onTimer(entity.getEnd_time(), new TimerHelper.TimerHelpCall() {
                    @Override
                    public void started(String time) {
                        // Puts the place count and "个" in red, followed by the remaining time and
                        // "后结束" ("ends after").
                        tvContent.setText(Html.fromHtml("仅剩<font color='#ff4546'>" + entity.getLeave_num() + "个</font>名额，" + time + "后结束"));
                    }

                    @Override
                    public void finish() {
                    }

                    @Override
                    public void setCancel(CountDownTimer timer) {
                        // Keeping the timer lets dismiss cancel it, so it stops writing into the
                        // closed popup's views.
                        downTimer = timer;
                    }
                });
                adapter.setNewData(entity.getList());
            }
        });
    }

    /**
     * Cancels the countdown first, if one was handed over, then closes the popup.
     */
    private void dismiss() {
        if (downTimer != null) {
            downTimer.cancel();
        }
        popWindow.dissmiss();
    }
}
