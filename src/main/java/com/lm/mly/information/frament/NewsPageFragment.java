/*
 * Shows one news type as a paged, pull-to-refresh list, and may load one native express ad into a
 * container above it. initWidget hands the RecyclerView, adapter and refresh layout to the list
 * base class, then adds a pinned header decoration. loadListData and onRefresh send the page, page
 * size and this tab's type to the presenter, which reports back through getData. The ad loader, ad
 * view and preload flag are static, so every page instance shares them. Videos are released on
 * pause and on destroy, and adapter timers are cancelled on destroy.
 */
package com.lm.mly.information.frament;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.mly.information.adapter.NewsAdapter;
import com.lm.mly.information.bean.NewsEntity;
import com.lm.mly.information.mvp.contract.InformationContract;
import com.lm.mly.information.mvp.presenter.NewsPresenter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsPageFragment extends BaseMvpListFragment2<InformationContract.View, InformationContract.Presenter> implements InformationContract.View {
    @BindView(R.id.rv_news)
    RecyclerView mRvNews;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private NewsAdapter mNewsAdapter;
    /**
     * Type id that InformationFragment sets before the page is attached; every list request for
     * this tab carries it.
     */
    private String type;


    @BindView(R.id.express_container)
    FrameLayout mExpressContainer;
    /**
     * When true, a video ad is only preloaded in onADLoaded and not added or rendered; a non-video
     * ad sets it back to false.
     */
    public static boolean isPreloadVideo = false;

    private boolean isAdFullWidth = false;
    private boolean isAdAutoHeight = false;

    /**
     * Static, so each refreshAd call replaces the loader that all pages share.
     */
    public static NativeExpressAD nativeExpressAD;
    public static NativeExpressADView nativeExpressADView;

    @Override
    public int getContentId() {
        return R.layout.fragment_news_page_fragment;
    }

    @Override
    protected void initWidget() {
        mNewsAdapter = new NewsAdapter(new ArrayList<NewsEntity>());
        // These base-class fields are set before super.initWidget() is called, so the base setup
        // can use this page's views and adapter.
        super.recyclerView = mRvNews;
        super.adapter = mNewsAdapter;
        super.rlRefreshLayout = mSmartRefresh;
        super.initWidget();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Builder(1) pins items of view type 1 as headers, and header clicks stay enabled because
        // disableHeaderClick is false.
        PinnedHeaderItemDecoration headerItemDecoration = new PinnedHeaderItemDecoration.Builder(1)
                .disableHeaderClick(false)
                .create();

        mRvNews.setLayoutManager(layoutManager);
        mRvNews.addItemDecoration(headerItemDecoration);
        mRvNews.setAdapter(mNewsAdapter);
        Log.e("123123type",type);
        // An ad is requested only when the ad switch is exactly the string "1"; a null or any
        // other value skips it without error.
        if("1".equals(App.model.getAd_switch())){
            refreshAd(getActivity(),mExpressContainer);
        }

    }

    /**
     * Starts from 1200 by 800 and swaps in MATCH_PARENT or WRAP_CONTENT when the matching flag is
     * set; with both flags false the size stays 1200 by 800.
     */
    private ADSize getMyADSize() {
        int w = 1200;
        int h = 800;
        w = isAdFullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : w;
        h = isAdAutoHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : h;
        return new ADSize(w, h);
    }

    public static void refreshAd(Context contxt, final FrameLayout container) {
        // Asks for a full-width, auto-height ad; each call builds a new loader with its own
        // listener bound to the given container.
        nativeExpressAD = new NativeExpressAD(contxt, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), "YOUR_AD_POS_ID", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {

            }

            /**
             * 广告加载成功的回调，一次拉取加载一条广告数据
             */
            @Override
            public void onADLoaded(List<NativeExpressADView> arrayList) {
                // The earlier ad view is destroyed and the container emptied first, so the
                // container shows at most one ad.
                if (nativeExpressADView != null) {
                    nativeExpressADView.destroy();
                }
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }
                // Takes only the first ad, which matches the single ad that loadAD(1) asks for.
                nativeExpressADView = arrayList.get(0);
                // A video ad is preloaded when isPreloadVideo is set and left out of the
                // container; any other ad clears the flag, so the check below adds and renders it
                // at once.
                if (nativeExpressADView.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                    if (isPreloadVideo) {
                        nativeExpressADView.preloadVideo();
                    }
                } else {
                    isPreloadVideo = false;
                }
                if (!isPreloadVideo) {
                    container.addView(nativeExpressADView);
                    nativeExpressADView.render();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }
        });
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)// WIFI 下自动播放视频
                .setAutoPlayMuted(true) // 自动播放时为静音
                .build());
        nativeExpressAD.setVideoPlayPolicy(VideoOption.VideoPlayPolicy.AUTO); // 本次拉回的视频广告，在用户看来是否为自动播放的

        // Asks for one ad; the result arrives in onADLoaded or onNoAD.
        nativeExpressAD.loadAD(1);

    }

    @Override
    public void loadListData(boolean isRefresh, Object layoutManager, int page, int pageSize) {
        // Stores the mode so that getData knows whether to replace the list or append to it.
        this.isRefresh = isRefresh;
        mPresenter.getData(isRefresh, mSmartRefresh, page, pageSize, type);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every video player when the page is paused, so none keeps playing off screen.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JzvdStd.releaseAllVideos();
        // Cancels the adapter's timers once the fragment is destroyed, so none keeps running after
        // the page is gone.
        mNewsAdapter.cancelAllTimers();
    }

    @Override
    public void getData(List<NewsEntity> data) {
        // A refresh that fills a whole page turns load-more on; with pageSize 10, ten items enable
        // it and seven do not.
        if (isRefresh && data.size() >= pageSize) {
            initLoadMore();
        }

        if (isRefresh) {
            mNewsAdapter.setNewData(data);
        } else {
            mNewsAdapter.addData(data);
        }
        // Fewer items than pageSize marks the end, so no further page is requested; a full page
        // leaves load-more ready for the next one.
        if (data.size() < pageSize) {
            mNewsAdapter.loadMoreEnd();
        } else {
            mNewsAdapter.loadMoreComplete();
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public InformationContract.Presenter createPresenter() {
        return new NewsPresenter();
    }

    @Override
    public InformationContract.View createView() {
        return this;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Pull-to-refresh always starts again at page 1, and getData then replaces the list
        // because isRefresh is true.
        page = 1;
        mPresenter.getData(isRefresh, mSmartRefresh, page, pageSize, type);
    }
}
