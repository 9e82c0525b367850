/*
 * Shows a balance screen: a header with the balance and buttons to top up or withdraw, above a
 * list of entries that each open a per-entry log screen. initWidget builds the list and header
 * first, hands the refresh layout to the base class, and then takes title, module and type from
 * jumpBundle when one is present. Loads go through the presenter's getYuEList with the stored
 * type, both from the base class's loadListData and on every onResume. Results come back through
 * getDetailListSuccess, which replaces the list only for refreshes. The withdraw button may first
 * load and show a reward video, and it moves on to the withdraw screen once the ad closes or
 * fails.
 */
package com.lm.mly.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.component_base.widget.CustomPopWindow;
import com.lm.mly.component_base.widget.SuperDividerItemDecoration;
import com.lm.mly.mine.adapter.DetailListAdapter;
import com.lm.mly.mine.adapter.PutWayAdapter;
import com.lm.mly.mine.bean.DetailListBean;
import com.lm.mly.mine.bean.DetailListBean2;
import com.lm.mly.mine.bean.PutWayBean;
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

@Route(path = "/mine/DetailListActivity",extras = 1001)
public class DetailListActivity extends BaseMvpListActivity2<DetailListContract.View, DetailListContract.Presenter>
        implements DetailListContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;


    /**
     * Backing list for the adapter. getDetailListSuccess replaces this reference with the server
     * list and setNewData hands it over, so the list created in initAdapter is only the initial
     * empty one.
     */
    private List<DetailListBean.Data> beanList;
    private DetailListAdapter adapter;
    /**
     * Header views are looked up in getHeaderView, so they stay null until initAdapter has run.
     */
    private TextView tv_deal_detail_count;
    private TextView tv_deal_detail_money;
    private ImageView iv_deal_detail_icon;
    private TextView tv_put_forward;
    TextView tv_put_chongzhi;
    TextView tvType;
    TextView tvAdd;

    /**
     * Route extras. When jumpBundle is present, initWidget overwrites these with its values.
     */
    @Autowired
    String topbar_title;
    @Autowired
    String module;
    /**
     * Selects what getYuEList loads and defaults to 0. jumpBundle.getInt also gives 0 when the key
     * is absent.
     */
    @Autowired
    int type = 0;
    @Autowired
    Bundle jumpBundle;
    /**
     * Refresh flag of the latest load. notifyData applies results only while it is true, so
     * results arriving for a non-refresh load are not shown.
     */
    private boolean isRefresh;
    /**
     * Layout handle from the base class, passed back to the presenter unchanged. It is null until
     * loadListData runs.
     */
    private Object layout;

    /**
     * Rebuilt by initCardPop on each call with two ways. Position 0 leads to PutForwardActivity
     * and position 1 to PutAliActivity.
     */
    private List<PutWayBean> infoList;
    PutWayAdapter putWayAdapter;
    /**
     * Inflated once by initCardPop and then reused, so the popup's list, texts and listeners are
     * set up only on the first show.
     */
    View contentView;
    RewardVideoAD rewardVideoAD;
    RecyclerView rlv;
    CustomPopWindow popWindow;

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
        return R.layout.activity_detail_list2;
    }

    @Override
    protected void initWidget() {
        // The adapter and header exist, and rlRefreshLayout is assigned, before super.initWidget
        // runs, so the base class has the refresh layout when it sets up.
        initAdapter();
        rlRefreshLayout = srlLayout;
        super.initWidget();
        titlebar.setListener((v, action, extra) -> {
            // Action 2 closes the screen. Action 3 opens the deal-list screen for withdraw
            // records, with module Log and type 1013 passed as a string.
            if (action == 2) {
                finish();
            }else if (action == 3) {
                withValueActivity("/mine/DealListActivity").withString("topbar_title", "提现记录")
                        .withString("module", "Log").withString("type", "1013").navigation();
            }
        });
        // Bundle values take precedence over the individually injected extras. A missing type key
        // yields 0.
        if (jumpBundle != null) {
            topbar_title = jumpBundle.getString("topbar_title");
            module = jumpBundle.getString("module");
            type = jumpBundle.getInt("type");
        }
        // Set after the bundle is read so the title reflects it. A null title leaves the text
        // empty.
        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        this.isRefresh = isRefresh;
        this.layout = layout;
        mPresenter.getYuEList(isRefresh, layout, type);
    }

    @Override
    protected void processLogic() {

    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new DetailListAdapter(beanList);
        // The header occupies adapter row 0, which shifts every data row down by one.
        adapter.addHeaderView(getHeaderView());
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.setAdapter(adapter);
        rlvDealList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used as an index into the data list and position+1 as the adapter
                // row, the +1 skipping the header. For example, the third entry is data index 2
                // and adapter row 3.
                DetailListBean.Data data = ((DetailListAdapter)adapter).getData().get(position);
                // Opens the deal-list screen with type 1023, the entry's title, and the entry's
                // source as type2.
                withValueActivity("/mine/DealListActivity").withString("module", "Log")
                        .withString("topbar_title", data.getTitle()).withString("type", "1023")
                        .withString("type2",data.getSource()).navigation();
                adapter.notifyItemChanged(position+1);
            }
        });
    }

    private View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_detail_top, null);
        iv_deal_detail_icon = (ImageView) view.findViewById(R.id.iv_deal_detail_icon);
        // The header icon is fixed here and is not changed by later results.
        iv_deal_detail_icon.setImageResource(R.mipmap.icon_qianbao);
        tv_deal_detail_count = (TextView) view.findViewById(R.id.tv_deal_detail_count);
        tv_deal_detail_money = (TextView) view.findViewById(R.id.tv_deal_detail_money);
        tv_put_forward = (TextView) view.findViewById(R.id.tv_put_forward);
        tv_put_chongzhi = (TextView) view.findViewById(R.id.tv_put_chongzhi);
        // Top-up opens the recharge screen with module Log and no other extras.
        tv_put_chongzhi.setOnClickListener(v -> {
                    withValueActivity("/mine/chongZhiActivity").withString("module", "Log")
                            .navigation();
                }
        );
        tv_put_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad path is taken only when the app model's ad switch is "1". Any other value
                // goes straight to the withdraw screen.
                if("1".equals(App.model.getAd_switch())){
                    // When isFastClick returns false, this tap does nothing at all: no ad and no
                    // navigation.
                    if(ClickUtils.isFastClick()) {
                        // A new ad object is built per accepted tap. Its listener shows the ad
                        // once it has loaded, and both onADClose and onError lead on to
                        // PutForwardActivity, so the withdraw screen is reached whether or not the
                        // ad plays.
                        rewardVideoAD = new RewardVideoAD(DetailListActivity.this, "YOUR_AD_POS_ID"
                                , new RewardVideoADListener() {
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
                                withValueActivity("/mine/PutForwardActivity").withString("module", "Log")
                                        .navigation();
                            }

                            @Override
                            public void onError(AdError adError) {
                                Log.e("123123错误",adError.getErrorMsg());
                                withValueActivity("/mine/PutForwardActivity").withString("module", "Log")
                                        .navigation();
                            }
                        });
                        // Only starts the load. The ad is shown later from onADLoad, not here.
                        rewardVideoAD.loadAD();
                    }
                }else{
                    withValueActivity("/mine/PutForwardActivity").withString("module", "Log")
                            .navigation();
                }
            }
        });
        // The header is inflated with a null parent and has no params of its own. This
        // MATCH_PARENT by WRAP_CONTENT size makes it fill the list width.
        DrawerLayout.LayoutParams layoutParams = new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Builds and shows a bottom popup listing two withdraw ways. The list is rebuilt on every
     * call, but the popup view and its adapter are created only the first time, and later calls
     * refresh the adapter with the new list. A new CustomPopWindow is created each time and shown
     * at the bottom of llDetail.
     */
    private void initCardPop() {
        PutWayBean bean = new PutWayBean();
        bean.setWayName("提现到银行卡");
        PutWayBean bean1 = new PutWayBean();
        bean1.setWayName("提现到支付宝");
        infoList = new ArrayList<>();
        infoList.add(bean);
        infoList.add(bean1);
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.pop_choose_bank_card, null);
            rlv = contentView.findViewById(R.id.rlv_card_list);
            tvType = contentView.findViewById(R.id.tv_type);
            tvAdd = contentView.findViewById(R.id.tv_add);
            tvAdd.setOnClickListener(v -> {
                withValueActivity("/forward/EditBankCardActivity").withString("type","1").navigation();
            });
            // changeState reads tvType and tvAdd, so it runs only after both have been found.
            changeState();
            rlv.setLayoutManager(new LinearLayoutManager(mActivity));
            putWayAdapter = new PutWayAdapter(infoList);
            rlv.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                    .setDividerColor(R.color.bottom_line)
                    .setOrientation(1)
                    .setIsShowLastDivide(true)));
            rlv.setAdapter(putWayAdapter);
            putWayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Marks the tapped way as default and updates the adapter before navigating.
                    // For position 1 the later module extra replaces the earlier Log value, and
                    // the screen's type is passed along.
                    infoList.get(position).setIs_def(1);
                    putWayAdapter.changeState(position);
                    if (position == 0) {
                        withValueActivity("/mine/PutForwardActivity").withString("module", "Log")
                                .navigation();
                    } else if (position == 1) {
                        withValueActivity("/mine/PutAliActivity").withString("module", "Log")
                                .withInt("type",type).withString("module",module).navigation();
                    }
                    // popWindow is assigned after this listener is set, but taps only arrive once
                    // the popup is showing, by which point it refers to the window just created.
                    popWindow.dissmiss();
                }
            });
        } else {
            changeState();
            putWayAdapter.setNewData(infoList);
        }

        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(llDetail, Gravity.BOTTOM, 0, 0);
    }

    /**
     * With the two fixed entries, the heading shows and the add button hides. An empty list would
     * flip both.
     */
    private void changeState() {
        tvType.setText(" 选择到账方式");
        tvType.setVisibility(infoList.size()>0?View.VISIBLE:View.GONE);
        tvAdd.setVisibility(infoList.size()>0?View.GONE:View.VISIBLE);
    }

    @Override
    public void getDetailListSuccess(DetailListBean bean) {
        // Replaces the list reference and sets the balance text before notifyData decides whether
        // to push the list to the adapter.
        beanList = bean.getData();
        tv_deal_detail_count.setText(bean.getMoney());
        notifyData();
    }

    @Override
    public void getDetailListSuccess2(DetailListBean2 bean) {

    }

    @Override
    public void getDetailListSuccess2More(List<DetailListBean2.Data> beanlist) {

    }

    @Override
    public void getDetailListSuccessMore(List<DetailListBean.Data> beanlist) {

    }

    private void notifyData() {
        // Skips null data and non-refresh results. notifyItemChanged(0) rebinds the header row,
        // then setNewData swaps in the new list.
        if (beanList != null && isRefresh) {
            adapter.notifyItemChanged(0);
            adapter.setNewData(beanList);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads as a refresh with the current type. The stored
        // isRefresh is set to match, and layout stays null until loadListData has run once.
        isRefresh = true;
        mPresenter.getYuEList(true, layout, type);
    }
}
