/*
 * Shows a shopping-voucher record list: a header with the voucher count and an exchange entry,
 * rows from the presenter, and a "more records" footer added once. Title, module and type come
 * from injected extras, overridden by jumpBundle when present. type2 filters every request.
 * onResume and loadListData both request data, and getDetailListSuccess stores the response, keeps
 * coin for the exchange screen and calls notifyData. notifyData writes to header views that
 * initWidget creates.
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
import com.lm.mly.mine.adapter.DetailListAdapter6;
import com.lm.mly.mine.bean.DetailListBean;
import com.lm.mly.mine.mvp.contract.DetailList6Contract;
import com.lm.mly.mine.mvp.presenter.DetailList6Presenter;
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
 * 购物券
 */
@SuppressLint("Registered")
@Route(path = "/mine/DetailListActivity6", extras = 1001)
public class DetailListActivity6 extends BaseMvpListActivity2<DetailList6Contract.View, DetailList6Contract.Presenter> implements DetailList6Contract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @Autowired
    String topbar_title;
    @Autowired
    String module;
    /**
     * Stays 0 unless an intent extra or jumpBundle supplies it; a missing bundle key also gives 0.
     */
    @Autowired
    int type = 0;
    /**
     * Sent with every request; jumpBundle never changes it.
     */
    @Autowired
    int type2 = 0;
    /**
     * When non-null, overrides title, module and type taken from the intent.
     */
    @Autowired
    Bundle jumpBundle;
    private List<DetailListBean.Data> beanList;
    private DetailListAdapter6 adapter;
    private RelativeLayout rl_item2;
    private RelativeLayout rl_foot;
    private LinearLayout ll_item;
    private ImageView iv_deal_detail_icon;
    private TextView tv_deal_detail_count, tv_topic_title, tv_put_forward, tv_topic_title2, tv_topic_content, tv_topic_title3;
    /**
     * Last non-null response, read by notifyData for the voucher count.
     */
    private DetailListBean bean;
    private String sugarTitle;
    /**
     * Coin from the last response, used as the exchange screen's title; null before any response.
     */
    private String coin;
    /**
     * Starts false; onResume reuses whatever flag the last loadListData stored.
     */
    private boolean isRefresh;
    private int sugarInter;

    @SuppressLint("WrongConstant")
    @Override
    public DetailList6Contract.Presenter createPresenter() {
        return new DetailList6Presenter();
    }

    @Override
    public DetailList6Contract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        // Shares the layout of the product-voucher screen, so that layout must provide the title
        // bar, list and refresh ids bound here.
        return R.layout.activity_detail_list5;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initWidget() {
        // The header and its count view must exist before a response reaches notifyData. The
        // refresh layout is set on the inherited field before the base initWidget runs.
        initAdapter();
        rlRefreshLayout = srlLayout;
        super.initWidget();
        // Action 2 on the title bar finishes the screen.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) finish();
        });
        if (jumpBundle != null) {
            topbar_title = jumpBundle.getString("topbar_title");
            module = jumpBundle.getString("module");
            type = jumpBundle.getInt("type");
        }
        // Set after the bundle override so the bundle's title takes effect.
        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests data on each resume without forcing a refresh.
        mPresenter.getDetailList(isRefresh, null, type2);
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        // Saved first so the success path knows whether to replace the adapter's rows.
        this.isRefresh = isRefresh;
        mPresenter.getDetailList(isRefresh, layout, type2);
    }

    @Override
    protected void processLogic() {

    }

    private void initAdapter() {
        // Empty until notifyData passes a response list to the adapter.
        beanList = new ArrayList<>();
        adapter = new DetailListAdapter6(beanList);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvDealList.setAdapter(adapter);
        // Added once; the header's views stay in fields for updates.
        adapter.addHeaderView(getHeaderView());
    }

    private View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is given, so layout params are applied by hand below.
        View item3 = inflater.inflate(R.layout.item_detail_top3, null);
        iv_deal_detail_icon = item3.findViewById(R.id.iv_deal_detail_icon);
        iv_deal_detail_icon.setImageResource(R.mipmap.icon_gouwuquan_details);
        tv_deal_detail_count = (TextView) item3.findViewById(R.id.tv_deal_detail_count);
        tv_topic_title = (TextView) item3.findViewById(R.id.tv_topic_title);
        tv_topic_title2 = (TextView) item3.findViewById(R.id.tv_topic_title2);
        tv_topic_content = (TextView) item3.findViewById(R.id.tv_topic_content);
        tv_topic_title3 = (TextView) item3.findViewById(R.id.tv_topic_title3);
        rl_item2 = (RelativeLayout) item3.findViewById(R.id.rl_item2);
        rl_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any ad switch value other than "1", null included, opens the exchange screen
                // directly.
                if ("1".equals(App.model.getAd_switch())) {
                    // The ad is only created when isFastClick returns true.
                    if (ClickUtils.isFastClick()) {
                        // Assigned before loadAD so onADLoad can call showAD on it.
                        rewardVideoAD = new RewardVideoAD(DetailListActivity6.this, "YOUR_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {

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
                                // Reads coin at close time, so the latest response's value is
                                // sent.
                                withValueActivity("/mine/ExchangeIdealMoneyActivity").withString("topbar_title", coin).navigation();
                            }

                            @Override
                            public void onError(AdError adError) {
                                // A failed ad still opens the exchange screen.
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
        item3.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
        return item3;
    }

    RewardVideoAD rewardVideoAD;

    private View getFooterView() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View item5 = inflater.inflate(R.layout.footer_view, null);
        rl_foot = (RelativeLayout) item5.findViewById(R.id.rl_foot);
        // Opens the full record list for this voucher type.
        rl_foot.setOnClickListener(v -> withValueActivity("/mine/DetailListMoreActivity6").withString("topbar_title", "更多记录").navigation());
        item5.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));
        return item5;
    }

    /**
     * Set once the footer is added, so it is never added twice.
     */
    private boolean isAdd = false;

    @Override
    public void getDetailListSuccess(DetailListBean bean) {
        this.bean = bean;
        // A null response changes nothing.
        if (this.bean != null) {
            beanList = bean.getData();
            coin = bean.getCoin();
            notifyData();
        }
    }

    @Override
    public void getDetailListSuccessMore(List<DetailListBean.Data> beanlist) {

    }

    /**
     * 通知刷新数据
     */
    private void notifyData() {
        // A null data list skips all updates.
        if (beanList != null) {
            // Rows are replaced only on refresh; without it the list is kept but not shown.
            if (isRefresh) {
                adapter.setNewData(beanList);
            }
            if (!isAdd) {
                // Example: 10 rows add the footer, and later lists of any size add no more; 9 rows
                // leave it off.
                if (beanList.size() >= 10) {
                    adapter.addFooterView(getFooterView());
                    isAdd = true;
                }
            }
            // Header count shows the response's voucher value.
            tv_deal_detail_count.setText(bean.getVouchers());
        }
    }
}
