/*
 * Two fragments are wired into a ViewPager, and an XTabLayout is linked to it so that the tabs
 * follow the pages. The title bar text and the starting page are both read from intent extras in
 * initWidget. Afterwards, setSelect lets other code move to a page; when that page is the history
 * page, it also starts the page's pull-to-refresh.
 */
package com.lm.mly.information.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.mly.information.adapter.NewsPageAdapter;
import com.lm.mly.information.arouter.NewRouter;
import com.lm.mly.information.frament.NewsPublishFragment;
import com.lm.mly.information.frament.NewsPublishHistoryFragment;
import com.lm.mly.mine.arouter.Router;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Desc: 用户发布 — the publish form and the user's publish history as two tabs.
 */
@Route(path = NewRouter.PublishNewsActivity, extras = 1001)
public class PublishNewsActivity extends BaseMvcAcitivity {

    private ViewPager mViewPager;
    /**
     * Holds the pages in tab order: index 0 is the form and index 1 is the history. This matches
     * the titles list and the positions that setSelect takes.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getContentId() {
        return R.layout.activity_publish_news;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        String title = getIntent().getStringExtra(NewRouter.PUBLISH_TITLE);
        // PUBLISH_TITLE wins when it is present. Otherwise the TOPBAR_TITLE extra is used, and if
        // neither is set the text is set to null.
        titlebar.getCenterTextView().setText(title != null ? title : getIntent().getStringExtra(Router.TOPBAR_TITLE));
        titlebar.setListener((v, action, extra) -> finish());
        mFragments.add(new NewsPublishFragment());
        mFragments.add(new NewsPublishHistoryFragment());
        mViewPager = findViewById(R.id.vp_publish);
        // Both fragments are added before the adapter is set, because getCount reads the size of
        // this list.
        mViewPager.setAdapter(new NewsPageAdapter(getSupportFragmentManager(), mFragments,
                Arrays.asList(getString(R.string.zones_publish), getString(R.string.zones_history))));
        ((XTabLayout) findViewById(R.id.tab_publish)).setupWithViewPager(mViewPager);
        // Opens on the page given by PUBLISH_POSTION, or page 0 (the form) when that extra is
        // absent.
        mViewPager.setCurrentItem(getIntent().getIntExtra(NewRouter.PUBLISH_POSTION, 0));
    }

    @Override
    protected void processLogic() {
    }

    /**
     * Shows the page; the history page is loaded afresh, so that a post just made is in it.
     */
    public void setSelect(int position) {
        mViewPager.setCurrentItem(position);
        // The refresh layout is found inside the fragment's view, so that view must already be
        // created when this runs.
        if (mFragments.get(position) instanceof NewsPublishHistoryFragment) {
            ((SmartRefreshLayout) mFragments.get(position).getView().findViewById(R.id.smart_refresh)).autoRefresh();
        }
    }
}
