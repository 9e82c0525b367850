/*
 * Shows a flash-sale screen with a countdown, an image banner, a horizontal coupon row and a paged
 * product list, all filled from presenter callbacks. initWidget wires pull-to-refresh and
 * load-more to a Handler that asks the presenter for page data after an 800 ms delay, and it
 * requests the header data once. getDataTop fills the banner and coupons. When status is "1", it
 * also reloads the first page and starts a one-second countdown. getDataList replaces or appends
 * rows depending on the shared isRefresh flag, and clicks on products, coupons and banner slides
 * navigate through ARouter or plain Intents.
 */
package com.lm.mly.newa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpFragment;
import com.lm.mly.mall.GlideImageLoader;
import com.lm.mly.mall.entity.QiangGouListEntity;
import com.lm.mly.mall.entity.QiangGouMessageBean;
import com.lm.mly.mall.mvp.contract.QiangGouAllContract;
import com.lm.mly.mall.mvp.presenter.QiangGouPresenter;
import com.lm.mly.newa.adapter.QiangGouListAdapter;
import com.lm.mly.newa.adapter.QiangGouQuanAdapter;
import com.lm.mly.util.CheckCircleUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own contract view, so presenter callbacks land directly in getDataTop and
 * getDataList.
 */
public class QiangGouFragment extends BaseMvpFragment<QiangGouAllContract.View, QiangGouAllContract.Presenter> implements QiangGouAllContract.View {


    @BindView(R.id.tv_sy_time)
    TextView tv_sy_time;
    @BindView(R.id.tv_sy_time1)
    TextView tv_sy_time1;
    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.banner_home)
    Banner banner;
    @BindView(R.id.rv_quan)
    RecyclerView rv_quan;
    private QiangGouListAdapter mAdapter;
    private QiangGouQuanAdapter quanAdapter;

    /**
     * Last page merged into the list: reset to 1 on refresh and advanced only in getDataList's
     * append branch.
     */
    protected int page = 1;//页码
    protected int pageSize = 10;//每页显示个数
    /**
     * Read by getDataList when a response arrives, so it reflects the last request made, not
     * necessarily the one being answered.
     */
    protected boolean isRefresh = true;//是否刷新

    /**
     * Mirror of the product adapter's rows, kept in the same order so click positions index into
     * it.
     */
    List<QiangGouListEntity.DataBean> list = new ArrayList<>();
    /**
     * Banner slide records, looked up by slide position when a slide is clicked.
     */
    List<QiangGouMessageBean.DataBean.SwiperBean> listYImg = new ArrayList<>();
    List<QiangGouMessageBean.DataBean.CouponBean> listQuan = new ArrayList<>();
    /**
     * Image URLs handed to the banner, one per slide.
     */
    List<String> listImg = new ArrayList<>();
    /**
     * Handles refresh (what 1) and load-more (what 2) on the looper of the thread that constructs
     * the fragment. Returning false also lets the Handler run its own handleMessage, which does
     * nothing for a plain Handler.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                //下拉刷新
                case 1:
                    page = 1;
                    isRefresh = true;
                    mPresenter.getDataList(isRefresh, mSmartRefresh, page, pageSize);
                    // Ends the spinner right away; the data arrives later through getDataList,
                    // which calls finishRefresh again.
                    mSmartRefresh.finishRefresh(true);
                    break;
                //加载更多
                case 2:
                    // The next page is requested, and page is advanced only when its data arrives,
                    // so a failed request is retried by the next load-more.
                    isRefresh = false;
                    mPresenter.getDataList(isRefresh, null, page + 1, pageSize);
                    mSmartRefresh.finishLoadMore(true);
                    break;
            }
            return false;
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops pending delayed refresh and load-more messages so they cannot reach the
            // presenter after the fragment is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Stops the countdown chain, which would otherwise keep reposting itself every second
        // until time reaches 0.
        handler.removeCallbacks(runnable);
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_qianggou;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public QiangGouAllContract.Presenter createPresenter() {
        return new QiangGouPresenter();
    }

    @Override
    public QiangGouAllContract.View createView() {
        return this;
    }

    @Override
    protected void initWidget() {
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                List<String> stringList1 = new ArrayList<>();
                Message message = new Message();
                message.what = 1;
                message.obj = stringList1;
                // The request waits 800 ms; obj is never read by handleMessage.
                mHandler.sendMessageDelayed(message, 800);

            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                List<String> stringList2 = new ArrayList<>();
                Message message = new Message();
                message.what = 2;
                message.obj = stringList2;
                mHandler.sendMessageDelayed(message, 800);
            }
        });
        mAdapter = new QiangGouListAdapter(new ArrayList<>());
        // A one-column vertical grid, so it lays out like a vertical list.
        mRvCategory.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
        mRvCategory.setAdapter(mAdapter);
        // Position indexes list, which getDataList keeps aligned with the adapter's rows.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withString("product_id", list.get(position).get_id())
                        .navigation()
        );
        RecyclerView.LayoutManager manager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv_quan.setLayoutManager(manager2);
        // Turns off nested scrolling for the horizontal coupon row inside the scrolling page.
        rv_quan.setNestedScrollingEnabled(false);
        quanAdapter = new QiangGouQuanAdapter(new ArrayList<>());
        rv_quan.setAdapter(quanAdapter);
        quanAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withString("product_id", listQuan.get(position).get_id())
                        .navigation()
        );
        // Header data is requested once here; onHiddenChanged requests it again on every show or
        // hide.
        mPresenter.getDataTop();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                onItemClickListener(listYImg, position);

            }
        });
    }

    @Override
    protected void processLogic() {

    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs for both hiding and showing, so each toggle triggers a fresh header load and, when
        // status is "1", a first-page reload.
        mPresenter.getDataTop();
    }



    @Override
    public void getDataTop(QiangGouMessageBean entity) {
        // Appending an empty string turns a null str into the text "null" rather than passing null
        // to setText.
        tv_sy_time.setText(entity.getData().getStr() + "");
        if ("1".equals(entity.getData().getStatus())) {
            // This list load goes back to the first page and sets replace mode, so the result
            // replaces the list whatever the last gesture was.
            page = 1;
            isRefresh = true;
            mPresenter.getDataList(false, mSmartRefresh, page, pageSize);
        }
        listYImg.clear();
        listYImg.addAll(entity.getData().getSwiper());
        listQuan.clear();
        listQuan.addAll(entity.getData().getCoupon());
        // The coupon adapter gets listQuan, and coupon clicks index into listQuan by position.
        quanAdapter.setNewData(listQuan);

        banner.setImageLoader(new GlideImageLoader());
        listImg.clear();
        for (QiangGouMessageBean.DataBean.SwiperBean swiperBean : entity.getData().getSwiper()) {
            listYImg.add(swiperBean);
            listImg.add(swiperBean.getImg_url());
        }

        banner.setImages(listImg);
        //开始轮播
        banner.start();
        // Integer.valueOf throws NumberFormatException if the server time is not a plain integer
        // string; the value is the seconds left that runnable counts down.
        time = Integer.valueOf(entity.getData().getTime());
        if ("1".equals(entity.getData().getStatus())) {
            // 避免重复加载时多个倒计时同时运行
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    public void getDataList(QiangGouListEntity entity) {
        // True for pull-to-refresh and header-triggered loads, where rows replace both the adapter
        // and list. False for load-more, where rows are appended to both and page advances to the
        // page just loaded.
        if (isRefresh) {
            mAdapter.setNewData(entity.getData());
            list.clear();
            list.addAll(entity.getData());
        } else {
            list.addAll(entity.getData());
            mAdapter.addData(entity.getData());
            page++;
        }
        // Closes the refresh spinner on every response, including load-more ones.
        mSmartRefresh.finishRefresh(true);
    }


    private View getEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }

    /**
     * 时间计时器
     */
    private int time = 0;
    /**
     * Plain Handler on the constructing thread's looper that schedules the countdown ticks.
     */
    Handler handler = new Handler();
    /**
     * Each tick decrements first, then displays, so a time of 90 shows 01:29 after the first
     * second. It reposts itself only while time is above 0, so the last tick shows 00:00 and
     * stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            --time;
            String str = getTime(time);
            tv_sy_time1.setText(str);
            if (time > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Formats seconds as mm:ss below one hour and as hh:mm:ss from one hour up, zero-padding each
     * field to two digits. For example, 7 gives 00:07, 45 gives 00:45, 125 gives 02:05 and 3725
     * gives 01:02:05. Hours are not capped, so 360000 gives 100:00:00.
     */
    public static String getTime(int second) {
        if (second < 10) {
            return "00:0" + second;
        }
        if (second < 60) {
            return "00:" + second;
        }
        if (second < (60 * 60)) {
            int minute = second / 60;
            second = second - minute * 60;
            return minute < 10 ? second < 10 ? "0" + minute + ":0" + second : "0" + minute + ":" + second : second < 10 ? minute + ":0" + second : minute + ":" + second;
        }
        int hour = second / (60 * 60);
        int minute = (second - hour * 60 * 60) / 60;
        second = second - hour * 60 * 60 - minute * 60;
        return hour < 10 ? minute < 10 ? second < 10 ? "0" + hour + ":0" + minute + ":0" + second : "0" + hour + ":0" + minute + ":" + second : second < 10 ? "0" + hour + ":" + minute + ":0" + second : "0" + hour + ":" + minute + ":" + second :
                minute < 10 ? second < 10 ? hour + ":0" + minute + ":0" + second : hour + ":0" + minute + ":" + second : second < 10 ? hour + ":" + minute + ":0" + second : hour + ":" + minute + ":" + second;

    }



    /**
     * 将秒转化为 时：分：秒
     */
    public String formatLongToTimeStr(Long date) {

        // Splits the seconds without zero padding and joins the parts with full-width colons. For
        // example, 3725 becomes minute 62 and second 5, then hour 1 and minute 2, giving 1：2：5.
        int hour = 0;
        int minute = 0;
        int second = date.intValue();
        if (second > 60) {
            minute = second / 60;
            second = second % 60;
        }

        if (minute > 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime = hour + "：" + minute + "：" + second;
        return strtime;
    }

    /**
     * Routes a banner click by the slide's type string. Types 1, 2 and 3 pass link_url as a notice
     * id, web URL or product id; 5, 8 and 9 open fixed screens; 6 calls CheckCircleUtil; any other
     * value, including 4 and 7, does nothing.
     */
    private void onItemClickListener(List<QiangGouMessageBean.DataBean.SwiperBean> listAll, int position) {
        Intent intent;
        QiangGouMessageBean.DataBean.SwiperBean bean = listAll.get(position);
        Gson gson = new Gson();
        gson.toJson(bean);
        switch (bean.getType()) {
            case "1"://公告
                ARouter.getInstance().build("/mall/noticeDetailActivity")
                        .withString("_id", bean.getLink_url())
                        .navigation();
                break;
            case "2"://内嵌链接
                ARouter.getInstance().build("/tank/InviteWebViewActivity")
                        .withString("url", bean.getLink_url())
                        .navigation();
                break;
            case "3"://商品详情
                ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withString("product_id", bean.getLink_url())
                        .navigation();
                break;
            case "4":
                break;
            case "5":
                ARouter.getInstance().build("/mall/mallPreSaleActivity")
                        .navigation();
                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "7":
                break;
            case "8"://积分商城
                intent = new Intent(getContext(), JiFenShopActivity.class);
                startActivity(intent);
                break;
            case "9":
                intent = new Intent(getContext(), WuZheActivity.class);
                startActivity(intent);
                break;
        }
    }
}
