/*
 * Builds the news screen as a tab strip over a pager. Once the view is ready, it asks NewsModel
 * for the news types. It turns each type into a tab label and a NewsPageFragment keyed by that
 * type's id, then hands both lists to a pager adapter tied to the tabs. No presenter or view
 * contract is created, so the request goes straight to the model. The title bar hides its left
 * text, shows the menu label from App.model, and opens the publish screen on action 4.
 */
package com.lm.mly.information.frament;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvp.BaseMvpFragment;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.information.adapter.NewsPageAdapter;
import com.lm.mly.information.arouter.NewRouter;
import com.lm.mly.information.bean.NewsResultEntity;
import com.lm.mly.information.bean.NewsTitleEntity;
import com.lm.mly.information.mvp.model.NewsModel;
import com.lm.mly.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc：新闻
 */
public class InformationFragment extends BaseMvpFragment {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitlebar;
    @BindView(R.id.tab_news)
    XTabLayout mTabLayout;
    @BindView(R.id.vp_viewPage)
    ViewPager mViewPager;
    /**
     * Tab labels, filled in the same order as mTitleEntityList so that index i names the page
     * built from type i.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<NewsTitleEntity> mTitleEntityList = new ArrayList<>();

    @Override
    public BaseContract.BasePresenter createPresenter() {
        // Returns no presenter; the only data call here goes directly to NewsModel in getTitle.
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void processLogic() {
        // 获取标题
        getTitle();
    }

    private void initTitle() {
        List<Fragment> fragments = new ArrayList<>();
        // Loops over mTitles but reads mTitleEntityList by the same index, so both lists must be
        // the same length; with three types, pages 0 to 2 get the ids of types 0 to 2.
        for (int i = 0; i < mTitles.size(); i++) {
            NewsPageFragment newsPageFragment = new NewsPageFragment();
            newsPageFragment.setType(mTitleEntityList.get(i).get_id());
            fragments.add(newsPageFragment);
        }

        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);
        NewsPageAdapter pageAdapter = new NewsPageAdapter(getChildFragmentManager(), fragments, mTitles);
        mViewPager.setAdapter(pageAdapter);
        // Comes after setAdapter so the tab strip is built from the pages the adapter already
        // holds.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initWidget() {
        mTitlebar.getLeftTextView().setVisibility(View.GONE);
        mTitlebar.getCenterTextView().setText(App.model.getMenu_2());
        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 4 opens the publish screen, passing a fixed title and position 0;
                // any other action does nothing.
                if (action == 4) {
                    ARouter.getInstance()
                            .build(NewRouter.PublishNewsActivity)
                            .withString(NewRouter.PUBLISH_TITLE,"用户发布")
                            .withInt(NewRouter.PUBLISH_POSTION, 0)
                            .navigation();

                }
            }
        });
    }

    @Override
    protected void initEventAndData() {

    }

    /**
     * 获取title
     */
    private void getTitle() {
        NewsModel.getInstance().newsTitle(new BaseObserver<BaseResponse, NewsResultEntity>(mView, NewsResultEntity.class) {
            @Override
            protected void onSuccess(NewsResultEntity newsResultEntity) {
                // The entity list is replaced by the response list while titles are appended, so
                // the two lists stay aligned for initTitle when this success runs once.
                mTitleEntityList = newsResultEntity.getType();
                for (NewsTitleEntity newsTypeBean : newsResultEntity.getType()) {
                    mTitles.add(newsTypeBean.getTitle());
                }

                initTitle();
            }
        });
    }
}
