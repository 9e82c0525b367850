/*
 * Shows a product-voucher record list made of three parts: a header with the ticket count and an
 * exchange entry, rows from the presenter, and a "more records" footer that is added once. Title,
 * module and type come from injected extras, and jumpBundle overrides them when present. type2 is
 * the filter sent with every request. Each onResume and each loadListData call asks the presenter
 * for data. getDetailListSuccess stores the response, keeps coin for the exchange screen and runs
 * notifyData, which needs the header views built in initWidget.
 */
package com.lm.mly.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.component_base.widget.SuperDividerItemDecoration;
import com.lm.mly.mine.adapter.DetailListAdapter5;
import com.lm.mly.mine.bean.DetailListBean;
import com.lm.mly.mine.bean.DetailListBean2;
import com.lm.mly.mine.mvp.contract.DetailListContract;
import com.lm.mly.mine.mvp.presenter.DetailListPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.lm.mly.util.ClickUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商品券
 */
@SuppressLint("Registered")
@Route(path = "/mine/DetailListActivity5", extras = 1001)
public class DetailListActivity5 extends BaseMvpListActivity2<DetailListContract.View, DetailListContract.Presenter> implements DetailListContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    /**
     * Null when the intent lacks the extra; initWidget may replace it from jumpBundle before it
     * becomes the title.
     */
    @Autowired
    String topbar_title;
    @Autowired
    String module;
    /**
     * Stays 0 when no extra supplies it; jumpBundle.getInt also yields 0 for a missing key.
     */
    @Autowired
    int type = 0;
    /**
     * Filter passed to every presenter request; unlike type, it is never read from jumpBundle.
     */
    @Autowired
    int type2 = 0;
    /**
     * When non-null, its topbar_title, module and type replace the values injected from the
     * intent.
     */
    @Autowired
    Bundle jumpBundle;
    private List<DetailListBean.Data> beanList;
    private DetailListAdapter5 adapter;
    private RelativeLayout rl_item2;
    private RelativeLayout rl_foot;
    private LinearLayout ll_item;
    private ImageView iv_deal_detail_icon;
    private TextView tv_deal_detail_count, tv_topic_title, tv_put_forward, tv_topic_title2, tv_topic_content, tv_topic_title3;
    /**
     * Last non-null response; notifyData reads its ticket count from here.
     */
    private DetailListBean bean;
    private String sugarTitle;
    /**
     * Coin value from the last response, sent as the exchange screen's title; null until a
     * response arrives.
     */
    private String coin;
    /**
     * Refresh flag of the latest loadListData call; starts false and is reused by onResume, so a
     * resume request carries whatever flag the last load used.
     */
    private boolean isRefresh;
    private int sugarInter;

    @SuppressLint("WrongConstant")
    @Override
    public DetailListContract.Presenter createPresenter() {
        return new DetailListPresenter();
    }

    @Override
    public DetailListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_detail_list5;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initWidget() {
        // Adapter and header are built first so the header's count view exists before any response
        // reaches notifyData. The refresh layout is handed to the inherited field before the base
        // initWidget runs.
        initAdapter();
        rlRefreshLayout = srlLayout;
        super.initWidget();
        // Title bar action 2 closes the screen; other actions are ignored.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) finish();
        });
        if (jumpBundle != null) {
            topbar_title = jumpBundle.getString("topbar_title");
            module = jumpBundle.getString("module");
            type = jumpBundle.getInt("type");
        }
        // Runs after the jumpBundle override so the bundle's title wins; a null title leaves the
        // text empty.
        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, with the previous load's refresh flag rather than
        // a forced refresh.
        mPresenter.getDetailListQuan(isRefresh, null, type2);
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        // Stored before the request so notifyData, run from the success callback, knows whether to
        // replace the adapter's rows.
        this.isRefresh = isRefresh;
        mPresenter.getDetailListQuan(isRefresh, layout, type2);
    }

    @Override
    protected void processLogic() {

    }

    private void initAdapter() {
        // Starts empty; the adapter shows this list until notifyData hands it a new one.
        beanList = new ArrayList<>();
        adapter = new DetailListAdapter5(beanList);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvDealList.setAdapter(adapter);
        // The header is added once here; its views are kept in fields for later updates.
        adapter.addHeaderView(getHeaderView());
    }


    /**
     * Keeps the footer from being added more than once across responses.
     */
    private boolean isAdd = false;

    private View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so layout params are set by hand before returning.
        View item1 = inflater.inflate(R.layout.item_detail_top3, null);
        iv_deal_detail_icon = item1.findViewById(R.id.iv_deal_detail_icon);
        iv_deal_detail_icon.setImageResource(R.mipmap.icon_shangpinquan);
        tv_deal_detail_count = (TextView) item1.findViewById(R.id.tv_deal_detail_count);
        tv_topic_title = (TextView) item1.findViewById(R.id.tv_topic_title);
        tv_topic_title2 = (TextView) item1.findViewById(R.id.tv_topic_title2);
        tv_topic_content = (TextView) item1.findViewById(R.id.tv_topic_content);
        tv_topic_title3 = (TextView) item1.findViewById(R.id.tv_topic_title3);
        rl_item2 = (RelativeLayout) item1.findViewById(R.id.rl_item2);
        rl_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the ad switch at "1", the exchange screen opens only after a reward video
                // closes or fails; any other value, null included, opens it at once.
                if ("1".equals(App.model.getAd_switch())) {
                    // An ad is created only when isFastClick returns true; otherwise the click
                    // does nothing.
                    if (ClickUtils.isFastClick()) {
                        // The field is assigned before loadAD, so onADLoad can reach the ad to
                        // show it.
                        rewardVideoAD = new RewardVideoAD(DetailListActivity5.this, "YOUR_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {
                            @Override
                            public void onADLoad() {
                                rewardVideoAD.showAD();
                            }

                            @Override
                            public void onVideoCached() {
                            }

                            @Override
                            public void onADShow() {
                            }

                            @Override
                            public void onADExpose() {
                            }

                            @Override
                            public void onReward(Map<String, Object> map) {
                            }

                            @Override
                            public void onADClick() {
                            }

                            @Override
                            public void onVideoComplete() {
                            }

                            @Override
                            public void onADClose() {
                                // coin is read when the ad closes, so it reflects the latest
                                // response.
                                withValueActivity("/mine/ExchangeIdealMoneyActivity").withString("topbar_title", coin).navigation();
                            }

                            @Override
                            public void onError(AdError adError) {
                                // A failed ad still leads to the exchange screen.
                                withValueActivity("/mine/ExchangeIdealMoneyActivity").withString("topbar_title", coin).navigation();
                            }
                        });
                        rewardVideoAD.loadAD();
                    }
                } else {
                    withValueActivity("/mine/ExchangeIdealMoneyActivity").withString("topbar_title", coin).navigation();
                }

            }
        });
        // Full width, height wrapping its content.
        item1.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
        return item1;
    }

    RewardVideoAD rewardVideoAD;

    private View getFooterView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View item5 = inflater.inflate(R.layout.footer_view, null);
        rl_foot = (RelativeLayout) item5.findViewById(R.id.rl_foot);
        // The footer opens the full record list.
        rl_foot.setOnClickListener(v -> withValueActivity("/mine/DetailListMoreActivity5").withString("topbar_title", "更多记录").navigation());
        item5.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
        return item5;
    }


    @Override
    public void getDetailListSuccess(DetailListBean bean) {
        this.bean = bean;
        // A null response is ignored, leaving the previous list, coin and count in place.
        if (this.bean != null) {
            beanList = bean.getData();
            coin = bean.getCoin();
            notifyData();
        }
    }

    @Override
    public void getDetailListSuccessMore(List<DetailListBean.Data> beanlist) {

    }

    @Override
    public void getDetailListSuccess2(DetailListBean2 bean2) {
    }

    @Override
    public void getDetailListSuccess2More(List<DetailListBean2.Data> beanlist) {

    }

    /**
     * 通知刷新数据
     */
    private void notifyData() {
        // A response whose data list is null skips every view update.
        if (beanList != null) {
            // Only a refresh replaces the adapter's rows. Otherwise the new list is kept in
            // beanList but not shown, while the footer check and the count still run.
            if (isRefresh) {
                adapter.setNewData(beanList);
            }
            if (!isAdd) {
                // Example: a first list of 12 rows adds the footer and sets isAdd, and a later
                // list of 15 adds nothing more. A list of 9 leaves the footer off until some list
                // reaches 10.
                if (beanList.size() >= 10) {
                    adapter.addFooterView(getFooterView());
                    isAdd = true;
                }
            }
            // Header count comes from the same response's ticket value.
            tv_deal_detail_count.setText(bean.getTicket());
        }
    }
}
