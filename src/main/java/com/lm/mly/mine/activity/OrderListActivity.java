/*
 * Shows the user's orders as five tabbed pages, one MineOrderFragment per status, paged by a
 * ViewPager whose tabs are drawn by an XTabLayout. initWidget styles the title bar, and
 * processLogic builds the pages through initAdapter. Each fragment receives a 1-based "pos"
 * argument for its tab, while the intent's "pos" extra picks which tab is selected first as a
 * 0-based index. There is no presenter or MVP view; both factory methods return null.
 */
package com.lm.mly.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.information.adapter.NewsPageAdapter;
import com.lm.mly.mine.frament.MineOrderFragment;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/mine/OrderListActivity", extras = 1001)
public class OrderListActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitlebar;
    @BindView(R.id.vp_viewPage)
    ViewPager mVpViewPage;
    @BindView(R.id.tab_news)
    XTabLayout mTabNews;

    @Override
    public int getContentId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initWidget() {
        mTitlebar.getCenterTextView().setText("我的订单");
        mTitlebar.getCenterTextView().setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        mTitlebar.getRightImageButton().setVisibility(View.GONE);
        mTitlebar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
        // The listener ignores view, action and extra, so any title bar action closes the screen.
        mTitlebar.setListener((view, action, extra) -> finish());
        mTitlebar.getLeftTextView().setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.mipmap.nav_common_icon_back_b), null, null, null);
    }

    private void initAdapter() {
        List<Fragment> fragments = new ArrayList<>();
        String[] tabList = new String[]{"待付款", "待收货", "已完成", "已取消", "待评价"};
        for (int i = 0; i < tabList.length; i++) {
            MineOrderFragment homeNewsCommon = new MineOrderFragment();
            Bundle bundle = new Bundle();
            // Fragment positions run 1 to 5, one higher than the tab index; for example, the third
            // tab "已完成" (i = 2) gets pos 3.
            bundle.putInt("pos", i + 1);
            homeNewsCommon.setArguments(bundle);
            fragments.add(homeNewsCommon);
        }
        mVpViewPage.setOffscreenPageLimit(1);
        NewsPageAdapter pageAdapter = new NewsPageAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabList));
        mVpViewPage.setAdapter(pageAdapter);
        //关联ViewPager
        mTabNews.setupWithViewPager(mVpViewPage);
        // This later call replaces the limit of 1 set above. With five pages and a limit of 4,
        // every page is within reach of any other, so fragments stay created once built.
        mVpViewPage.setOffscreenPageLimit(4);
        // The extra is a 0-based tab index and defaults to 0. For example, pos 2 selects "已完成",
        // whose fragment was given pos 3.
        int selPosition = getIntent().getIntExtra("pos", 0);
        // Indexes past the last tab (5 or more) fall back to the first tab.
        if (selPosition >= tabList.length) {
            selPosition = 0;
        }
        // Tabs exist only after setupWithViewPager has run above, so this call must stay after it.
        mTabNews.getTabAt(selPosition).select();
    }

    @Override
    protected void processLogic() {
        initAdapter();
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }
}
