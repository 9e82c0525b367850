/*
 * Shows a record list loaded through the presenter's getDetailListTX. A header shows the
 * response's frozen coin value, and a footer linking to more records is added once a load returns
 * ten or more entries. getDetailListSuccess stores the response and header values, then notifyData
 * updates rows, count and footer. Loads come from loadListData on refresh and again from every
 * onResume, both with type2. The header's put-forward text may play a reward video before opening
 * the withdrawal screen, depending on the app ad switch, and the title bar's right action opens
 * the withdrawal record list.
 */
package com.lm.mly.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lm.mly.mine.adapter.DetailListAdapter3;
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

@Route(path = "/mine/DetailListActivity4", extras = 1001)
public class DetailListActivity4 extends BaseMvpListActivity2<DetailListContract.View, DetailListContract.Presenter> implements DetailListContract.View {


    @Autowired
    String topbar_title;
    @Autowired
    String module;
    /**
     * Both start at 0 and stay 0 unless the Intent carries the int extra; type2 is what reaches
     * the presenter, while type can be overwritten from jumpBundle.
     */
    @Autowired
    int type = 0;
    @Autowired
    int type2 = 0;
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * Flag of the latest loadListData call; notifyData uses it to decide whether to replace the
     * rows, and onResume passes it again.
     */
    private boolean isRefresh;

    /**
     * The adapter starts over an empty list; getDetailListSuccess points beanList at the
     * response's list, which the adapter only receives through setNewData.
     */
    private DetailListAdapter3 adapter;
    private List<DetailListBean.Data> beanList;
    private DetailListBean bean;

    private ImageView iv_deal_detail_icon;
    private TextView tv_deal_detail_count, tv_topic_content;
    private TextView tv_topic_title, tv_topic_title2, tv_topic_title3;
    private TextView tv_put_forward;
    private RelativeLayout rl_item2;
    private LinearLayout ll_item;
    private RelativeLayout rl_foot;
    /**
     * Header values from the latest response; before the first success they are null or 0, so
     * early taps on the header rows send a null title or the type "0".
     */
    private String sugarTitle;
    private int sugarInter;
    private String coin;

    /**
     * Guards the footer so it is added at most once per activity instance.
     */
    private boolean isAdd = false;

    @Autowired
    Bundle jumpBundle;

    /**
     * Held in a field so the anonymous listener can call showAD on the same instance; every
     * qualifying tap creates a new one.
     */
    RewardVideoAD rewardVideoAD;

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
        return R.layout.activity_detail_list4;
    }

    @Override
    protected void initWidget() {
        // The adapter and header go in first and the refresh layout is assigned to the base field
        // before super.initWidget() runs and starts the first refresh.
        initAdapter();
        this.rlRefreshLayout = srlLayout;
        super.initWidget();
        // Action 2 closes the screen, action 3 opens the withdrawal record list, and any other
        // action is ignored.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                //返回
                finish();
            } else if (3 == action) {
                // The record list gets type as the string "1028" and module "Log", fixed here
                // rather than taken from this screen's fields.
                withValueActivity("/mine/DealListActivity")
                        .withString("topbar_title", "提现记录")
                        .withString("module", "Log")
                        .withString("type", "1028")
                        .navigation();
            }

        });

        // jumpBundle values override the Intent extras for title, module and type; a bundle
        // without "type" sets type to 0, and type2 is left alone.
        if (jumpBundle != null) {
            topbar_title = jumpBundle.getString("topbar_title");
            module = jumpBundle.getString("module");
            type = jumpBundle.getInt("type");
        }
        // Runs after the bundle check, so a title from the bundle is the one displayed.
        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume fetches fresh withdrawal data, with the flag of the latest load (true after
        // the refresh that initWidget starts).
        mPresenter.getDetailListTX(isRefresh, null, type2);
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        // Stores the flag for notifyData and onResume; page and pageSize are dropped, so paging is
        // left to the presenter.
        this.isRefresh = isRefresh;
        mPresenter.getDetailListTX(isRefresh, layout, type2);
    }

    @Override
    protected void processLogic() {

    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new DetailListAdapter3(beanList);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration
                .Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvDealList.setAdapter(adapter);
        // The header is added once here and stays above the rows when setNewData replaces them.
        adapter.addHeaderView(getHeaderView());

    }

    private View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the full-width, wrap-content params are applied by hand
        // below.
        View view = inflater.inflate(R.layout.item_detail_top4, null);

        // No image is set on this icon here, so it shows whatever the layout gives it.
        iv_deal_detail_icon = ((ImageView) view.findViewById(R.id.iv_deal_detail_icon));

        tv_deal_detail_count = ((TextView) view.findViewById(R.id.tv_deal_detail_count));

        tv_topic_title = ((TextView) view.findViewById(R.id.tv_topic_title));

        tv_topic_title2 = ((TextView) view.findViewById(R.id.tv_topic_title2));

        tv_topic_content = ((TextView) view.findViewById(R.id.tv_topic_content));

        tv_topic_title3 = ((TextView) view.findViewById(R.id.tv_topic_title3));

        rl_item2 = (RelativeLayout) view.findViewById(R.id.rl_item2);

        rl_item2.setOnClickListener(v -> {
            // The coin value of the last response becomes the next screen's title.
            withValueActivity("/mine/ExchangeIdealMoneyActivity")
                    .withString("topbar_title", coin)
                    .navigation();
        });
        ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
        ll_item.setOnClickListener(v -> {
            // sugarInter is sent as a string, e.g. 7 becomes "7".
            withValueActivity("/mine/DealListActivity")
                    .withString("module", "Log")
                    .withString("topbar_title", sugarTitle)
                    .withString("type", sugarInter + "")
                    .navigation();
        });
        tv_put_forward = (TextView) view.findViewById(R.id.tv_put_forward);
        // Opens the withdrawal screen, first through a reward video when App.model's ad switch
        // equals "1".
        tv_put_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //观看视频后再提现
                if ("1".equals(App.model.getAd_switch())) {
                    // If ClickUtils.isFastClick() returns false the tap is dropped entirely, with
                    // no navigation.
                    if (ClickUtils.isFastClick()) {
                        rewardVideoAD = new RewardVideoAD(DetailListActivity4.this, "YOUR_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {
                            @Override
                            public void onADLoad() {

                                // The ad is shown only once it reports loaded, after the loadAD()
                                // call below.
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
                                // The withdrawal screen opens after the video closes or, in
                                // onError, when the ad fails, so the user gets there either way.
                                withValueActivity("/mine/PutForwardYDActivity")
                                        .withString("module", "Log")
                                        .navigation();
                            }

                            @Override
                            public void onError(AdError adError) {

                                withValueActivity("/mine/PutForwardYDActivity")
                                        .withString("module", "Log")
                                        .navigation();
                            }
                        });
                        rewardVideoAD.loadAD();
                    }
                } else {
                    // With the switch set to anything but "1", null included, the withdrawal
                    // screen opens directly.
                    withValueActivity("/mine/PutForwardYDActivity")
                            .withString("module", "Log")
                            .navigation();
                }

            }
        });


        view.setLayoutParams(new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return view;

    }

    private View getFooterView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Built only the first time notifyData sees ten or more rows.
        View view = inflater.inflate(R.layout.footer_view, null);
        rl_foot = (RelativeLayout) view.findViewById(R.id.rl_foot);
        rl_foot.setOnClickListener(v -> {
            withValueActivity("/mine/DetailListMoreActivity4")
                    .withString("topbar_title", "更多记录")
                    .navigation();
        });


        view.setLayoutParams(new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return view;

    }

    @Override
    public void getDetailListSuccess(DetailListBean bean) {
        // A null response changes nothing; otherwise getSugar_today() must be non-null, since its
        // title and number are read directly.
        this.bean = bean;
        if (this.bean != null) {
            beanList = bean.getData();
            coin = bean.getCoin();
            sugarTitle = bean.getSugar_today().getTitle();
            sugarInter = bean.getSugar_today().getInter();
            notifyData();
        }
    }

    /**
     * These callbacks do nothing here; only getDetailListSuccess updates the screen.
     */
    @Override
    public void getDetailListSuccessMore(List<DetailListBean.Data> beanlist) {

    }

    @Override
    public void getDetailListSuccess2(DetailListBean2 bean) {

    }

    @Override
    public void getDetailListSuccess2More(List<DetailListBean2.Data> beanlist) {

    }


    private void notifyData() {
        if (beanList != null) {
            // Rows are replaced only on refresh loads; with the flag false the count and footer
            // check still run but the shown rows stay the same.
            if (isRefresh) {
                adapter.setNewData(beanList);
            }
            //列表满10条时加一次“更多记录”底部栏
            if (!isAdd) {
                // E.g. a first response of 10 rows adds the footer and sets isAdd; a later one of
                // 20 adds nothing more, and responses of 9 rows never add one.
                if (beanList.size() >= 10) {
                    adapter.addFooterView(getFooterView());
                    isAdd = true;
                }
            }
            // The count shows the frozen coin value, not the coin value stored for the header row.
            tv_deal_detail_count.setText(bean.getFrozen_coin());


        }
    }


}
