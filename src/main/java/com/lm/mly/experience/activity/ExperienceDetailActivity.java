/*
 * Shows a store's detail screen, made of a header with image, name, phone and address, and three
 * tabs that switch between a payment-code image, a recommendation list and an HTML introduction.
 * processLogic builds the tabs and then asks the presenter for data using the "_id" intent extra.
 * The presenter answers through getTopData, getRecommend and getIntroduce, which fill the views.
 * getTopData also stores _id, title and localTo, which the enter button and the navigation click
 * read later. Until getTopData has run, those three fields are still null.
 */
package com.lm.mly.experience.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.zenrefen.amaplibrary.AMapHelper;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.experience.adapter.ExperienceDetailAdapter;
import com.lm.mly.experience.entity.ExperienceDetailEntity;
import com.lm.mly.experience.mvp.contract.ExperienceDetailContract;
import com.lm.mly.experience.mvp.presenter.ExperienceDetailPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/experience/ExperienceDetailActivity")
public class ExperienceDetailActivity extends BaseMvpAcitivity<ExperienceDetailContract.View, ExperienceDetailContract.Presenter> implements ExperienceDetailContract.View {

    /**
     * Fields bound by ButterKnife are assigned by ExperienceDetailActivity_ViewBinding, so they
     * are null before binding and after unbind.
     */
    @BindView(R.id.iv_top)
    ImageView mIvTop;
    @BindView(R.id.tv_experience_top)
    TextView mTvExperienceTop;
    @BindView(R.id.tv_experience_center)
    TextView mTvExperienceCenter;
    @BindView(R.id.tv_experience_bottom)
    TextView mTvExperienceBottom;
    @BindView(R.id.tab_news)
    XTabLayout mTabNews;
    @BindView(R.id.btn_into)
    Button mBtnInto;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.wv_rich)
    WebView mTvRich;
    @BindView(R.id.nest_scroll)
    NestedScrollView mScrollView;
    @BindView(R.id.iv_experience_center)
    ImageView mIvExperienceCenter;
    @BindView(R.id.iv_experience_bottom)
    ImageView mIvExperienceBottom;
    /**
     * Starts with an empty list in initAdapter, and getRecommend replaces that list wholesale.
     */
    private ExperienceDetailAdapter mAdapter;
    /**
     * Set from the online id in getTopData and sent as "_id" to the mall detail route, so a tap
     * before data arrives sends null.
     */
    private String _id;
    private String title;
    /**
     * Holds "longitude,latitude" joined by a comma, for example "120.1,30.2"; onClick splits it
     * back into its two parts.
     */
    private String localTo;//目的地
    @BindView(R.id.iv_erweima)
    ImageView iv_erweima;

    @Override
    public int getContentId() {
        return R.layout.activity_experience_detail;
    }

    @Override
    protected void initWidget() {
        // initWidget runs ahead of processLogic here, so the adapter and listeners exist before
        // any presenter callback can arrive.
        mToolbar.setNavigationOnClickListener(v -> finish());
        initAdapter();
        mBtnInto.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The type value and the title/_id pair are read by the mall detail screen; the keys
            // must match what that screen expects.
            bundle.putInt("type", 2004);
            bundle.putString("title", title);
            bundle.putString("_id", _id);
            ARouter.getInstance()
                    .build("/mall/mallShopDetailActivity")
                    .with(bundle)
                    .navigation();
        });
    }

    @Override
    protected void processLogic() {
        // The order of addTab fixes the tab positions 0, 1 and 2 that onTabSelected switches on:
        // payment code, recommend, intro.
        XTabLayout.Tab tabPayCode = mTabNews.newTab();
        XTabLayout.Tab tabRecommend = mTabNews.newTab();
        XTabLayout.Tab tabIntro = mTabNews.newTab();
        tabPayCode.setText("收款码");
        tabRecommend.setText("推荐");
        tabIntro.setText("简介");
        mTabNews.addTab(tabPayCode);
        mTabNews.addTab(tabRecommend);
        mTabNews.addTab(tabIntro);
        mTabNews.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Each case makes exactly one of the three content views visible and hides the
                // other two; positions outside 0–2 leave visibility unchanged.
                switch (tab.getPosition()) {
                    case 0: {
                        iv_erweima.setVisibility(View.VISIBLE);
                        mScrollView.setVisibility(View.GONE);
                        mRvList.setVisibility(View.GONE);
                        break;
                    }
                    case 1: {
                        iv_erweima.setVisibility(View.GONE);
                        mScrollView.setVisibility(View.GONE);
                        mRvList.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 2: {
                        iv_erweima.setVisibility(View.GONE);
                        mRvList.setVisibility(View.GONE);
                        mScrollView.setVisibility(View.VISIBLE);
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // The store id comes from the launching intent, not from _id, which only exists after the
        // presenter has answered.
        String store_id = getIntent().getStringExtra("_id");
        mPresenter.getData(store_id);
    }

    private void initAdapter() {
        mAdapter = new ExperienceDetailAdapter(new ArrayList<>());
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(linearLayoutManager);
        // The list lives inside a scrolling layout, so nested scrolling lets it pass scroll
        // gestures to the parent; fixed size skips relayout when only item contents change.
        mRvList.setNestedScrollingEnabled(true);
        mRvList.setHasFixedSize(true);
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public ExperienceDetailContract.Presenter createPresenter() {
        return new ExperienceDetailPresenter();
    }

    @Override
    public ExperienceDetailContract.View createView() {
        return this;
    }

    @Override
    public void getTopData(ExperienceDetailEntity.TopDataBean topDataBean) {
        // Stores the values that the button and navigation clicks need later; a second call
        // overwrites them.
        _id = topDataBean.getOnline_id();
        title = topDataBean.getStore_name();
        localTo = topDataBean.getLongitude() + "," + topDataBean.getLatitude();
        ImageLoaderHelper.getInstance().load(mActivity, topDataBean.getStore_bg(), mIvTop);
        mTvExperienceTop.setText(topDataBean.getStore_name());
        mTvExperienceCenter.setText(topDataBean.getStore_mobile());
        mTvExperienceBottom.setText(topDataBean.getStore_address());
        // The payment code is treated as an image source and loaded straight into the tab-0 image,
        // so no separate fetch is needed.
        Glide.with(this).load(topDataBean.getPayment_code()).into(iv_erweima);
    }

    @Override
    public void getRecommend(List<String> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void getIntroduce(String content) {
        // With a null base URL, relative links in the HTML have nothing to resolve against; the
        // content is read as UTF-8 HTML.
        mTvRich.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    /**
     * Text and icon for the same item share one branch, so tapping either one does the same thing.
     */
    @OnClick({R.id.tv_experience_bottom, R.id.iv_experience_center, R.id.tv_experience_center, R.id.iv_experience_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_experience_center:
            case R.id.iv_experience_center:
                dialPhoneNumber(mTvExperienceCenter.getText().toString().trim());
                break;
            case R.id.tv_experience_bottom:
            case R.id.iv_experience_bottom:
                String from = App.model.getLocal();
                String to = localTo;
                // If the app package checked by isAvilible is missing, the helper's navigation URL
                // opens in the in-app web view route instead.
                if (!AMapHelper.getInstance().isAvilible(mActivity, "com.autonavi.minimap")) {
                    ARouter.getInstance().build("/tank/InviteWebViewActivity").withString("url", AMapHelper.getInstance().navigation(mActivity, from, "", to, "", "", "car", 1)).navigation();
                } else {
                    if (to == null) {
                        break;
                    }
                    // Both strings are in "longitude,latitude" order, so index 1 is latitude and
                    // index 0 is longitude; with to = "120.1,30.2" the helper gets "30.2" and then
                    // "120.1".
                    String[] localFrom = from.split(",");
                    String[] localTo = to.split(",");
                    String uri = AMapHelper.getInstance().navigationApp(mActivity, localFrom[1], localFrom[0], localTo[1], localTo[0], "0");
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(uri));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call; if no app
     * can resolve the intent, nothing happens.
     */
    public void dialPhoneNumber(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
