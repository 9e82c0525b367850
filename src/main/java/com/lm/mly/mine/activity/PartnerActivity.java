/*
 * Shows partner earnings as tabs over a ViewPager. processLogic requests the data once, and the
 * pager and tabs are built only when getDataSuccess arrives. Nothing is shown in them before that.
 */
package com.lm.mly.mine.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.mine.adapter.PartnerFragmentAdapter;
import com.lm.mly.mine.arouter.Router;
import com.lm.mly.mine.bean.PartnerItemBean;
import com.lm.mly.mine.mvp.contract.PartnerItemContract;
import com.lm.mly.mine.mvp.presenter.PartnerItemPresenter;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.Arrays;

/**
 * Partner earnings: one tab a period (today, week, month, year) with that period's amount over
 * the shared category grid.
 */
@Route(path = "/mine/PartnerActivity", extras = 1001)
public class PartnerActivity extends BaseMvpAcitivity<PartnerItemContract.View, PartnerItemContract.Presenter> implements PartnerItemContract.View {

    @Override
    public int getContentId() {
        return R.layout.activity_partner;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getCenterTextView().setText(getIntent().getStringExtra(Router.TOPBAR_TITLE));
        titleBar.setListener((v, action, extra) -> finish());
    }

    @Override
    protected void processLogic() {
        // Fetched once. If the call fails, the pager never gets an adapter.
        mPresenter.getPartnerData();
    }

    @Override
    public void getDataSuccess(PartnerItemBean bean) {
        ViewPager pager = findViewById(R.id.vp_partner);
        // The amounts and titles are parallel lists, so the order must match: today, week, month,
        // year. bean.getData() is passed once alongside them for the category grid.
        pager.setAdapter(new PartnerFragmentAdapter(getSupportFragmentManager(), bean.getData(),
                Arrays.asList(bean.getToday(), bean.getWeek(), bean.getMonth(), bean.getYear()),
                Arrays.asList("今日", "本周", "本月", "本年")));
        ((TabLayout) findViewById(R.id.tab_partner)).setupWithViewPager(pager);
    }

    @Override
    public PartnerItemContract.Presenter createPresenter() {
        return new PartnerItemPresenter();
    }

    @Override
    public PartnerItemContract.View createView() {
        return this;
    }
}
