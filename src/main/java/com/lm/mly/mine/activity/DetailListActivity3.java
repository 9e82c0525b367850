/*
 * Shows a list of records fetched through the presenter. A header shows a coin count and two
 * shortcut rows, and a footer linking to more records is added once a load returns ten or more
 * entries. The presenter reports back through getDetailListSuccess, which stores the response,
 * copies header values into fields and calls notifyData to update the adapter, count text and
 * footer. Loads start from the pull-to-refresh callback loadListData and again on every onResume,
 * and both call getDetailList with type2. The title bar's right action may play a reward video
 * before opening the transfer-out screen, depending on the app-wide ad switch.
 */
package com.lm.mly.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

@Route(path = "/mine/DetailListActivity3", extras = 1001)
public class DetailListActivity3 extends BaseMvpListActivity2<DetailListContract.View, DetailListContract.Presenter> implements DetailListContract.View {


    @Autowired
    String topbar_title;
    @Autowired
    String module;
    /**
     * type and type2 start at 0 and keep that value when the launching Intent has no matching int
     * extra; only type2 is sent to the presenter, and only type can be replaced from jumpBundle.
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
     * Last refresh flag passed to loadListData. The refresh that super.initWidget() starts sets it
     * to true before the first onResume load.
     */
    private boolean isRefresh;

    /**
     * The adapter is created over an initially empty list; getDetailListSuccess later swaps
     * beanList for the response's list, and the adapter sees it only when notifyData calls
     * setNewData.
     */
    private DetailListAdapter3 adapter;
    private List<DetailListBean.Data> beanList;
    private DetailListBean bean;

    private ImageView iv_deal_detail_icon;
    private TextView tv_deal_detail_count, tv_topic_content;
    private TextView tv_topic_title, tv_topic_title2, tv_topic_title3;
    private RelativeLayout rl_item2;
    private LinearLayout ll_item;
    private RelativeLayout rl_foot;
    /**
     * sugarTitle, sugarInter and coin hold header values from the latest response; until the first
     * success they are null or 0, so header taps before data arrives send a null title or the type
     * "0".
     */
    private String sugarTitle;
    private int sugarInter;
    private String coin;

    /**
     * Set once the footer has been added, so the footer is added at most once per activity
     * instance.
     */
    private boolean isAdd = false;

    @Autowired
    Bundle jumpBundle;

    /**
     * Kept in a field so the anonymous listener can call showAD on the same instance after
     * loading; each qualifying tap replaces it with a new one.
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
        return R.layout.activity_detail_list3;
    }

    @Override
    protected void initWidget() {
        // The adapter and header are set up first, and the refresh layout is handed to the base
        // field, before super.initWidget() runs and starts the first refresh.
        initAdapter();
        this.rlRefreshLayout = srlLayout;
        super.initWidget();
        // Action 2 closes the screen; action 3 opens transfer-out, with a reward video first when
        // App.model's ad switch equals "1"; other actions are ignored.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                //返回
                finish();
            } else if (3 == action) {

                //观看视频后再转出
                if ("1".equals(App.model.getAd_switch())) {
                    // When ClickUtils.isFastClick() returns false the tap does nothing at all, not
                    // even the direct navigation.
                    if (ClickUtils.isFastClick()) {
                        rewardVideoAD = new RewardVideoAD(DetailListActivity3.this, "YOUR_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {
                            @Override
                            public void onADLoad() {

                                // Showing starts only after the ad reports it has loaded, which
                                // follows the loadAD() call at the end of this block.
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
                                // Transfer-out opens after the video closes or, in onError, when
                                // the ad fails, so the user reaches it either way; the other
                                // callbacks do nothing.
                                withValueActivity("/mine/YuanDouZhuanChuActivity")
                                        .withString("topbar_title", "转出")
                                        .withString("module", "Log")
                                        .navigation();
                            }

                            @Override
                            public void onError(AdError adError) {

                                Log.e("123123错误",adError.getErrorMsg());
                                withValueActivity("/mine/YuanDouZhuanChuActivity")
                                        .withString("topbar_title", "转出")
                                        .withString("module", "Log")
                                        .navigation();

                            }
                        });
                        rewardVideoAD.loadAD();
                    }
                } else {
                    // With the ad switch off (any value other than "1", null included) the
                    // transfer-out screen opens at once.
                    withValueActivity("/mine/YuanDouZhuanChuActivity")
                            .withString("topbar_title", "转出")
                            .withString("module", "Log")
                            .navigation();
                }
            }

        });

        // Values in jumpBundle win over the separate Intent extras for title, module and type; a
        // bundle lacking "type" sets type to 0, and type2 is never taken from it.
        if (jumpBundle != null) {
            topbar_title = jumpBundle.getString("topbar_title");
            module = jumpBundle.getString("module");
            type = jumpBundle.getInt("type");
        }
        // Set after the bundle check so the bundle's title, if present, is the one shown.
        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads with the flag of the most recent loadListData call and
        // no layout to finish.
        mPresenter.getDetailList(isRefresh, null, type2);
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        // Records the flag for notifyData; page and pageSize are not passed on, so the presenter
        // gets only the flag, the layout and type2.
        this.isRefresh = isRefresh;
        mPresenter.getDetailList(isRefresh, layout, type2);
    }

    /**
     * Nothing extra runs after setup; loading starts from the refresh and from onResume.
     */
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
        // Added once here; as a header it stays above the rows when setNewData later replaces the
        // data.
        adapter.addHeaderView(getHeaderView());

    }

    private View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so layout params are set by hand below to make the header
        // full width and as tall as its content.
        View view = inflater.inflate(R.layout.item_detail_top3, null);

        iv_deal_detail_icon = ((ImageView) view.findViewById(R.id.iv_deal_detail_icon));
        iv_deal_detail_icon.setImageResource(R.mipmap.icon_mine_yuandou);

        tv_deal_detail_count = ((TextView) view.findViewById(R.id.tv_deal_detail_count));

        tv_topic_title = ((TextView) view.findViewById(R.id.tv_topic_title));

        tv_topic_title2 = ((TextView) view.findViewById(R.id.tv_topic_title2));

        tv_topic_content = ((TextView) view.findViewById(R.id.tv_topic_content));

        tv_topic_title3 = ((TextView) view.findViewById(R.id.tv_topic_title3));

        rl_item2 = (RelativeLayout) view.findViewById(R.id.rl_item2);

        rl_item2.setOnClickListener(v -> {
            // Passes the coin value from the last response as the next screen's title.
            withValueActivity("/mine/ExchangeIdealMoneyActivity")
                    .withString("topbar_title", coin)
                    .navigation();
        });
        ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
        ll_item.setOnClickListener(v -> {
            // sugarInter goes out as a string extra, e.g. 5 becomes "5".
            withValueActivity("/mine/DealListActivity")
                    .withString("module", "Log")
                    .withString("topbar_title", sugarTitle)
                    .withString("type", sugarInter + "")
                    .navigation();
        });


        view.setLayoutParams(new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return view;

    }

    private View getFooterView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Built only when notifyData first sees ten or more rows.
        View view = inflater.inflate(R.layout.footer_view, null);
        rl_foot = (RelativeLayout) view.findViewById(R.id.rl_foot);
        rl_foot.setOnClickListener(v -> {
            withValueActivity("/mine/DetailListMoreActivity3")
                    .withString("topbar_title", "更多记录")
                    .navigation();
        });


        view.setLayoutParams(new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return view;

    }

    @Override
    public void getDetailListSuccess(DetailListBean bean) {
        // A null response is ignored, leaving the previous list and header untouched; otherwise
        // getSugar_today() is expected to be non-null, since its title and number are read
        // directly.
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
     * The paged and second-bean callbacks do nothing here; only getDetailListSuccess updates the
     * screen.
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
            // Only refresh loads replace the adapter's rows; with the flag false the header and
            // footer check still run but the shown rows stay as they were.
            if (isRefresh) {
                adapter.setNewData(beanList);
            }
            //列表满10条时加一次“更多记录”底部栏
            if (!isAdd) {
                // E.g. a first response of 12 rows adds the footer and sets isAdd; later
                // responses, even of 15 rows, add nothing, and responses of 9 rows never add one.
                if (beanList.size() >= 10) {
                    adapter.addFooterView(getFooterView());
                    isAdd = true;
                }
            }
            // The count shows the coin value straight from the bean, the same value stored in
            // coin.
            tv_deal_detail_count.setText(bean.getCoin());


        }
    }


}
