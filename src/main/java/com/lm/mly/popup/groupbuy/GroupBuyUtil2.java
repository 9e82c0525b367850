/*
 * Shows a popup for joining a group purchase and fills it from the server. show inflates the
 * layout and shows only the button that suits the hosting activity. It then builds and displays
 * the popup, prepares an empty horizontal list and calls getData. getData fetches the group detail
 * for the stored group_id and writes the title, a countdown line and the member list into the
 * views that show created. The single shared instance holds context, group_id, the views and the
 * countdown timer, so show must run before getData or dissmiss.
 */
package com.lm.mly.popup.groupbuy;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lm.mly.mine.activity.OrderDetailActivity;

import java.util.ArrayList;

public class GroupBuyUtil2 {
    private CustomPopWindow popWindow;
    /**
     * Single shared instance; each show call overwrites its context, views and timer, so only the
     * latest popup is tracked.
     */
    private static GroupBuyUtil2 groupBuyUtil;
    /**
     * Countdown handed back by TimerHelper through setCancel; kept so closing the popup can stop
     * further text updates.
     */
    private CountDownTimer mDownTimer;
    private TextView tvTitle, tvContent,btnConfirm;
    private RecyclerView recyclerView;
    private FightMasterAdapter mAdapter;
    /**
     * Group detail from the last successful fetch; it stays null until getData succeeds, so a join
     * click before the response skips setGroup_id.
     */
    private ProductDetailGroupDetail detailGroupDetail;
    private Context context;
    private String group_id;
    TextView btn_yaoqing;
    @Deprecated
    public static GroupBuyUtil2 getInstance() {
        // Created lazily on the first call, then the same object is returned on every later call.
        if (groupBuyUtil == null) {
            groupBuyUtil = new GroupBuyUtil2();
        }
        return groupBuyUtil;
    }


    /**
     * @param mLayoutPopup  父布局
     */
    public void show(Context context, View mLayoutPopup, BaseContract.BaseView baseView, String group_id) {
        this.context = context;
        this.group_id = group_id;
        // Inflated with no parent, so the root's size comes from the popup builder below.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_group_buy, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> dissmiss());
        btnConfirm= (TextView) view.findViewById(R.id.btn_confirm);
        // Each button shows only for the host its click casts to: joining on the product page,
        // inviting on the order page.
        btnConfirm.setVisibility(context instanceof ProductDetailActivity ? View.VISIBLE : View.GONE);
        btn_yaoqing= (TextView) view.findViewById(R.id.btn_yaoqing);
        btn_yaoqing.setVisibility(context instanceof OrderDetailActivity ? View.VISIBLE : View.GONE);
        // Join: closes the popup, gives the product page the fetched group id, then opens spec
        // selection so the purchase joins this group. The cast holds because this button is
        // visible only on ProductDetailActivity.
        btnConfirm.setOnClickListener(v -> {
            dissmiss();
            ProductDetailActivity detailActivity = (ProductDetailActivity) context;
            if (detailGroupDetail != null) {
                detailActivity.setGroup_id(detailGroupDetail.get_id());
            }
            detailActivity.selecSpecButton();
        });
        btn_yaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
                // Cast holds because this button is visible only when the context is an
                // OrderDetailActivity.
                OrderDetailActivity detailActivity = (OrderDetailActivity) context;
                detailActivity.toYaoQing();
            }
        });
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        recyclerView = view.findViewById(R.id.rv_list);
        // Full width, wrapping height, centered over mLayoutPopup, with the background dimmed to
        // alpha 0.3.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.3F) // 控制亮度
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(mLayoutPopup, Gravity.CENTER, 0, 0);
        // The adapter must be attached before getData, because the success callback replaces its
        // data.
        initAdapter();

        getData();
    }

    private void dissmiss() {
        // Cancel the countdown first, so no later tick writes into tvContent after the popup
        // closes. popWindow is set by show, so this method needs show to have run.
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        popWindow.dissmiss();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false));
        // Starts empty; getData supplies the members through setNewData.
        mAdapter = new FightMasterAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        recyclerView.setAdapter(mAdapter);
    }

    public void getData() {
        // Uses the group_id stored by show; all UI updates happen only in onSuccess.
        MallModel.getInstance().getGroupDetail(group_id, new BaseObserver<BaseResponse<ProductDetailGroupDetail>, ProductDetailGroupDetail>(null) {

            @Override
            protected void onSuccess(ProductDetailGroupDetail entity) {
                detailGroupDetail = entity;
                // Wraps the organizer name in a red font tag. API 24+ uses the flag-taking
                // fromHtml and older versions use the one-argument form.
                String htmlTitle = "参与<font color='#ff4546'>" + entity.getName() + "</font>的拼单";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvTitle.setText(Html.fromHtml(htmlTitle, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvTitle.setText(Html.fromHtml(htmlTitle));
                }
                // TimerHelper counts toward end_time and passes formatted remaining time to
                // started. Each call rebuilds the content line from leave_num and that time.
                TimerHelper.getInstance().onTimer(entity.getEnd_time(), new TimerHelper.TimerHelpCall() {
                    @Override
                    public void started(String result) {
                        String content = "仅剩<font color='#ff4546'>" + entity.getLeave_num() + "个</font>名额，" + result + "后结束";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            tvContent.setText(Html.fromHtml(content));
                        }
                    }

                    @Override
                    public void setCancel(CountDownTimer myCountDown) {
                        // Store the timer so dissmiss can cancel it.
                        mDownTimer = myCountDown;
                    }

                    @Override
                    public void finish() {

                    }
                });
                // Replaces the list contents with the fetched members.
                mAdapter.setNewData(entity.getList());
                btnConfirm.setText("参与拼单");

            }
        });
    }
}
