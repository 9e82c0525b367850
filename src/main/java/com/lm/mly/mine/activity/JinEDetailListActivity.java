/*
 * Shows a balance header above a list of detail records that DetailListJinEPresenter loads.
 * initWidget builds the adapter and header before the base setup, then applies route arguments and
 * sets the title. loadListData overrides the base hook, records whether the load is a refresh and
 * asks the presenter for rows filtered by type2. The success callback stores the response and
 * caches the values the header's click handlers pass on. notifyData then pushes rows, the balance
 * text and the icon into the views, and adds a "more" footer once, on the first response with at
 * least ten rows.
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
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.widget.SuperDividerItemDecoration;
import com.lm.mly.mine.adapter.DetailListAdapterJinE;
import com.lm.mly.mine.bean.DetailListJinEBean;
import com.lm.mly.mine.mvp.contract.DetailListJinEContract;
import com.lm.mly.mine.mvp.presenter.DetailListJinEPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/JinEDetailListActivity", extras = 1001)
public class JinEDetailListActivity extends BaseMvpListActivity2<DetailListJinEContract.View, DetailListJinEContract.Presenter> implements DetailListJinEContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @Autowired()
    String topbar_title;
    @Autowired()
    String module;
    @Autowired
    int type = 0;
    /**
     * Sent to the presenter on every load. Unlike type, it is never read from jumpBundle, so it
     * keeps whatever the Intent supplied, or 0.
     */
    @Autowired()
    int type2 = 0;
    /**
     * When present, overrides topbar_title, module and type in initWidget. A key missing from the
     * Bundle gives a null string or a type of 0.
     */
    @Autowired()
    Bundle jumpBundle;

    private ImageView iv_deal_detail_icon;
    private TextView tv_deal_detail_count;
    private TextView tv_topic_title;
    private TextView tv_topic_title2;
    private TextView tv_topic_title3;
    private TextView tv_topic_content;
    private LinearLayout ll_item;
    private RelativeLayout rl_foot;
    private RelativeLayout rl_item2;
    private DetailListAdapterJinE adapter;

    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private List<DetailListJinEBean.DataBean> beanList;
    private DetailListJinEBean bean;
    /**
     * sugarTitle, sugarInter and coin are cached from the last response for the header click
     * handlers. They are null or 0 until the first success.
     */
    private String sugarTitle;
    private int sugarInter;
    private String coin;
    /**
     * Set by each loadListData call and read by notifyData when the response arrives, to decide
     * whether the adapter's rows are replaced.
     */
    private boolean isRefresh;
    /**
     * Keeps the footer from being added more than once across loads.
     */
    private boolean isAdd = false;


    @Override
    public DetailListJinEContract.Presenter createPresenter() {
        return new DetailListJinEPresenter();
    }

    @Override
    public DetailListJinEContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_detail_list;
    }

    @Override
    protected void initWidget() {
        // initAdapter runs first because it inflates the header and fills the header view fields
        // that notifyData later writes to.
        initAdapter();
        rlRefreshLayout = srlLayout;
        super.initWidget();

        titlebar.setListener((view, action, extra) -> finish());

        // Values in jumpBundle take priority over the separate Intent extras. The title is set
        // only after this, so it shows the final value.
        if (jumpBundle != null) {
            topbar_title = jumpBundle.getString("topbar_title");
            module = jumpBundle.getString("module");
            type = jumpBundle.getInt("type");
        }
        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        this.isRefresh = isRefresh;
        // page and pageSize are not forwarded. The presenter gets only the refresh flag, the
        // layout object and type2.
        mPresenter.getDetailListJinE(isRefresh, layout, type2);
    }

    @Override
    protected void processLogic() {

    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new DetailListAdapterJinE(beanList);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity).setDividerColor(R.color.bottom_line).setOrientation(1).setIsShowLastDivide(true)));
        rlvDealList.setAdapter(adapter);
        // The header is attached once, here. Its click handlers read the cached response values at
        // click time, so a tap before the first response passes null or 0.
        adapter.addHeaderView(getHeaderView());
    }

    private View getHeaderView() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = layoutInflater.inflate(R.layout.item_detail_top2, null);
        iv_deal_detail_icon = (ImageView) convertView.findViewById(R.id.iv_deal_detail_icon);
        tv_deal_detail_count = (TextView) convertView.findViewById(R.id.tv_deal_detail_count);
        tv_topic_title = (TextView) convertView.findViewById(R.id.tv_topic_title);
        tv_topic_title2 = (TextView) convertView.findViewById(R.id.tv_topic_title2);
        tv_topic_content = (TextView) convertView.findViewById(R.id.tv_topic_content);
        tv_topic_title3 = (TextView) convertView.findViewById(R.id.tv_topic_title3);
        rl_item2 = (RelativeLayout) convertView.findViewById(R.id.rl_item2);
        //糖果余额兑换理财
        rl_item2.setOnClickListener(v -> {
            withValueActivity("/mine/ExchangeIdealMoneyActivity")
                    .withString("topbar_title", coin)
                    .navigation();
        });
        ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
        //点击进入获取糖果的记录列表
        ll_item.setOnClickListener(v -> {
            // type is sent as a String built from sugarInter (5 becomes "5"), and module is always
            // "Log".
            withValueActivity("/mine/DealListActivity")
                    .withString("module", "Log")
                    .withString("topbar_title", sugarTitle)
                    .withString("type", sugarInter + "")
                    .navigation();

        });
        convertView.setLayoutParams(new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return convertView;
    }

    private View getFooterView() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = layoutInflater.inflate(R.layout.footer_view, null);
        rl_foot = (RelativeLayout) convertView.findViewById(R.id.rl_foot);
        //进入更多记录列表
        rl_foot.setOnClickListener(v -> withValueActivity("/mine/DetailListMoreJinEActivity")
                .withString("topbar_title", "更多记录")
                .navigation());
        convertView.setLayoutParams(new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return convertView;
    }

    private void notifyData() {
        // beanList is null here only when the response's getData returned null. In that case
        // nothing is updated, including the balance.
        if (beanList != null) {
            // Rows reach the adapter only on a refresh load. A non-refresh load still updates the
            // balance and icon below.
            if (isRefresh) {
                adapter.setNewData(beanList);
            }
            if (!isAdd) {
                // Example: a first response of 8 rows adds nothing, a later one of 12 adds the
                // footer and sets isAdd, and a following one of 3 leaves the footer in place.
                if (beanList.size() >= 10) {
                    adapter.addFooterView(getFooterView());
                    isAdd = true;
                }
            }
            // bean is non-null here because the success callback checks it before calling
            // notifyData.
            tv_deal_detail_count.setText(bean.getGold());//总余额
            ImageLoaderHelper.getInstance().load(mActivity, App.getModel().getSugar_url(), iv_deal_detail_icon);
        }
    }

    @Override
    public void getDetailListSuccessJinE(DetailListJinEBean bean) {
        this.bean = bean;
        // A null response is ignored, leaving the list, cached titles and header as they were.
        if (this.bean != null) {
            beanList = bean.getData();
            // getSugar_today and getSugar_coin are dereferenced without checks, so the response
            // must include both.
            sugarTitle = bean.getSugar_today().getTitle();
            sugarInter = bean.getSugar_today().getInter();
            coin = bean.getSugar_coin().getTitle();
            notifyData();
        }
    }

    /**
     * Left empty, so results delivered through this callback are discarded on this screen.
     */
    @Override
    public void getDetailListSuccessJinEMore(List<DetailListJinEBean.DataBean> beanList) {

    }
}
