/*
 * Shows a balance header, with a today entry and a coin entry, above a list of records loaded
 * through getDetailList2. After each response, notifyData fills the header texts and icon,
 * replaces the list on refresh, and adds a footer linking to a longer record list once a response
 * carries ten or more records. The header rows open the exchange screen and a deal-list screen,
 * using titles and a code saved from the last response.
 */
package com.lm.mly.mine.activity;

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
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.widget.SuperDividerItemDecoration;
import com.lm.mly.mine.adapter.DetailListAdapter2;
import com.lm.mly.mine.bean.DetailListBean;
import com.lm.mly.mine.bean.DetailListBean2;
import com.lm.mly.mine.mvp.contract.DetailListContract;
import com.lm.mly.mine.mvp.presenter.DetailListPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/DetailListActivity2",extras = 1001)
public class DetailListActivity2 extends BaseMvpListActivity2<DetailListContract.View, DetailListContract.Presenter>
        implements DetailListContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;


    private List<DetailListBean2.Data> beanList;
    private DetailListAdapter2 adapter;
    private TextView tv_deal_detail_count ;
    private ImageView iv_deal_detail_icon;
    private RelativeLayout rl_item2;
    private RelativeLayout rl_foot;

    @Autowired
    String topbar_title;
    @Autowired
    String module;
    @Autowired
    int type = 0;
    /**
     * Only type2 is passed to getDetailList2. jumpBundle sets type but not type2, so type2 keeps
     * its injected or default value.
     */
    @Autowired
    int type2 = 0;
    @Autowired
    Bundle jumpBundle;
    private boolean isRefresh;
    private TextView tv_topic_title;
    private TextView tv_topic_title2;
    private TextView tv_topic_content;
    private TextView tv_topic_title3;
    private LinearLayout ll_item;
    /**
     * Ensures the footer is added at most once for the life of the screen.
     */
    private boolean isAdd = false;
    /**
     * Last response, kept so notifyData can read its header fields.
     */
    private DetailListBean2 bean;
    /**
     * coin, sugarInter and sugarTitle are saved from the last response for the header click
     * targets. They are null or 0 until a response arrives.
     */
    private String coin;
    private int sugarInter;
    private String sugarTitle;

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
        return R.layout.activity_detail_list;
    }

    @Override
    protected void initWidget() {
        initAdapter();
        rlRefreshLayout = srlLayout;
        super.initWidget();
        // Any title-bar action closes the screen.
        titlebar.setListener((v, action, extra) -> finish());
        if(jumpBundle != null){
            topbar_title = jumpBundle.getString("topbar_title");
            module = jumpBundle.getString("module");
            type = jumpBundle.getInt("type");
        }
        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int pageSize) {
        this.isRefresh = isRefresh;
        // page and pageSize are not used. type2, not type, selects the list.
        mPresenter.getDetailList2(isRefresh, layout, type2);
    }

    @Override
    protected void processLogic() {

    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new DetailListAdapter2(beanList);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(1)
                .setIsShowLastDivide(true)));
        rlvDealList.setAdapter(adapter);
        // The header is added at adapter row 0, above every record.
        adapter.addHeaderView(getHeaderView());
    }

    private View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_detail_top2, null);
        iv_deal_detail_icon = (ImageView) view.findViewById(R.id.iv_deal_detail_icon);
        tv_deal_detail_count = (TextView) view.findViewById(R.id.tv_deal_detail_count);
        tv_topic_title = (TextView) view.findViewById(R.id.tv_topic_title);
        tv_topic_title2 = (TextView) view.findViewById(R.id.tv_topic_title2);
        tv_topic_content = (TextView) view.findViewById(R.id.tv_topic_content);
        tv_topic_title3 = (TextView) view.findViewById(R.id.tv_topic_title3);
        rl_item2 = (RelativeLayout) view.findViewById(R.id.rl_item2);
        // Uses the coin title from the latest response as the exchange screen's title.
        rl_item2.setOnClickListener(v -> {
            withValueActivity("/mine/ExchangeIdealMoneyActivity").withString("topbar_title",coin).navigation();
        }

        );
        ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
        // sugarInter is sent as a string type, so 5 becomes "5".
        ll_item.setOnClickListener(v -> withValueActivity("/mine/DealListActivity").withString("module", "Log")
                .withString("topbar_title",sugarTitle).withString("type",""+sugarInter).navigation());
        DrawerLayout.LayoutParams layoutParams = new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return view;
    }
    /**
     * Builds the footer that opens the more-records screen. It is called only from notifyData,
     * behind the isAdd guard.
     */
    private View getFooterView(){
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.footer_view, null);
        rl_foot = (RelativeLayout) view.findViewById(R.id.rl_foot);
        rl_foot.setOnClickListener(v -> withValueActivity("/mine/DetailListMoreActivity2").withString("topbar_title","更多记录").navigation());
        DrawerLayout.LayoutParams layoutParams = new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void getDetailListSuccess(DetailListBean bean) {

    }

    @Override
    public void getDetailListSuccess2(DetailListBean2 bean) {
        // Stored before the null check, so a null response also replaces bean, but nothing else
        // changes in that case.
        this.bean = bean;
        if(bean!=null){
            beanList = bean.getData();
            sugarTitle = bean.getSugar_today().getTitle();
            sugarInter = bean.getSugar_today().getInter();
            coin = bean.getSugar_coin().getTitle();
            notifyData();
        }

    }

    @Override
    public void getDetailListSuccess2More(List<DetailListBean2.Data> beanlist) {

    }

    @Override
    public void getDetailListSuccessMore(List<DetailListBean.Data> beanlist) {

    }

    private void notifyData() {
        // A refresh replaces the list, while other results keep it but still refresh the header.
        // For example, a response of 12 records adds the footer once; a later refresh with 3
        // records keeps it, since isAdd stays true.
        if (beanList != null) {
            if (isRefresh)
                adapter.setNewData(beanList);
            if(!isAdd&&beanList.size()>=10){
                adapter.addFooterView(getFooterView());
                isAdd = true;
            }
            tv_deal_detail_count.setText(bean.getSugar());
            tv_topic_title.setText(bean.getSugar_today().getTitle());
            tv_topic_title2.setText(bean.getSugar_today().getStr());
            tv_topic_content.setText(bean.getSugar_today().getSugar());
            tv_topic_title3.setText(bean.getSugar_coin().getTitle());
            // The icon URL comes from the app model, not from the response.
            ImageLoaderHelper.getInstance().load(mActivity, App.getModel().getSugar_url(), iv_deal_detail_icon);
        }
    }
}
