/*
 * Shows a screen in which one header request fills a text line, a banner, a horizontal coupon row
 * and a countdown, and also starts a paged vertical product list that the presenter supplies.
 * Pull-to-refresh and load-more post delayed messages to mHandler. mHandler sets page and
 * isRefresh and asks the presenter for a page, and getDataList later reads isRefresh to decide
 * whether to replace or append. The lists list, listQuan and listYImg hold the same items the
 * adapters and banner show, so click positions map to ids and routes. A second Handler runs a
 * one-second countdown seeded from the header, and onDestroy cancels the pending work of both
 * handlers.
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
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.mall.GlideImageLoader;
import com.lm.mly.mall.entity.QiangGouListEntity;
import com.lm.mly.mall.entity.QiangGouMessageBean;
import com.lm.mly.mall.mvp.contract.QiangGouAllContract;
import com.lm.mly.mall.mvp.presenter.QiangGouPresenter;
import com.lm.mly.newa.adapter.QiangGouListAdapter;
import com.lm.mly.newa.adapter.QiangGouQuanAdapter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.lm.mly.util.CheckCircleUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class QiangGouActivity extends BaseMvpAcitivity<QiangGouAllContract.View, QiangGouAllContract.Presenter>
        implements QiangGouAllContract.View {


    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;


    @BindView(R.id.banner_home)
    Banner banner;

    @BindView(R.id.tv_sy_time)
    TextView tv_sy_time;
    @BindView(R.id.tv_sy_time1)
    TextView tv_sy_time1;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.rv_quan)
    RecyclerView rv_quan;


    private QiangGouListAdapter mAdapter;

    /**
     * 当前第几页
     */
    protected int page = 1;
    protected int pageSize = 10;
    /**
     * Shared between mHandler, which sets it before each request, and getDataList, which reads it
     * when the response arrives. It starts true, so the first page loaded from getDataTop replaces
     * the adapter data instead of appending to it.
     */
    protected boolean isRefresh = true;

    /**
     * Holds the same rows as mAdapter so that a click position can be turned into a product id;
     * getDataList updates both together.
     */
    List<QiangGouListEntity.DataBean> list = new ArrayList<>();
    List<QiangGouMessageBean.DataBean.SwiperBean> listYImg = new ArrayList<>();
    List<QiangGouMessageBean.DataBean.CouponBean> listQuan = new ArrayList<>();

    /**
     * Removing all callbacks and messages stops a refresh or load-more still inside its 800 ms
     * delay from calling the presenter after the screen is gone. Removing the runnable ends the
     * countdown loop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        handler.removeCallbacks(runnable);
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_qianggou;
    }

    @Override
    protected void initWidget() {


        // Every title bar action closes the screen, whatever the action or extra values are.
        titlebar.setListener((v, action, extra) -> {
            finish();

        });

        // Neither gesture calls the presenter directly: each one posts a message that mHandler
        // handles 800 ms later.
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                List<String> data = new ArrayList<>();
                Message message = new Message();
                message.what = 1;
                message.obj = data;//把数据给了message
                mHandler.sendMessageDelayed(message, 800);
            }
        });

        //加载下一页
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                List<String> data = new ArrayList<>();
                Message message = new Message();
                message.what = 2;
                message.obj = data;//把数据给了message
                mHandler.sendMessageDelayed(message, 800);
            }
        });
        mAdapter = new QiangGouListAdapter(new ArrayList<>());

        // A GridLayoutManager with a span count of 1 lays the products out as a single vertical
        // column.
        mRvCategory.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
        mRvCategory.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", list.get(position).get_id()).navigation();

        });

        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(QiangGouActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rv_quan.setLayoutManager(layoutManager2);
        // Nested scrolling is turned off so that the horizontal coupon row does not take part in
        // the parent's vertical scroll and refresh gestures.
        rv_quan.setNestedScrollingEnabled(false);
        quanAdapter = new QiangGouQuanAdapter(new ArrayList<>());
        rv_quan.setAdapter(quanAdapter);
        quanAdapter.setOnItemClickListener((adapter, view, position) -> {

            ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", listQuan.get(position).get_id()).navigation();
        });
        // Only the header is requested here; the first product page is requested from the
        // getDataTop callback after the header data arrives.
        mPresenter.getDataTop();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                onItemClickListener(listYImg, position);
            }
        });


    }

    private QiangGouQuanAdapter quanAdapter;

    /**
     * Handler 异步更新数据
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        // Returning false lets the Handler go on to its own handleMessage, which does nothing for
        // a plain Handler.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1://下拉
                    // msg.obj is always an empty list from the listeners and is not read; only
                    // msg.what selects the branch.
                    page = 1;// pager 设置第一页
                    isRefresh = true;
                    mPresenter.getDataList(isRefresh, mSmartRefresh, page, pageSize);
                    // The refresh indicator is stopped as soon as the request is sent, without
                    // waiting for the response.
                    mSmartRefresh.finishRefresh(true);
                    break;

                case 2://上拉加载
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
    protected void processLogic() {

    }

    @Override
    public QiangGouAllContract.Presenter createPresenter() {
        return new QiangGouPresenter();
    }

    @Override
    public QiangGouAllContract.View createView() {
        return this;
    }


    /**
     * Header callback. It shows the text, requests page 1 of the list, fills the coupon row and
     * banner, stores the countdown seconds and starts ticking only when status is "1".
     */
    @Override
    public void getDataTop(QiangGouMessageBean entity) {
        tv_sy_time.setText("" + entity.getData().getStr());
        mPresenter.getDataList(false, mSmartRefresh, page, pageSize);
        listYImg.clear();
        listYImg.addAll(entity.getData().getSwiper());

        listQuan.clear();
        listQuan.addAll(entity.getData().getCoupon());
        quanAdapter.setNewData(listQuan);

        banner.setImageLoader(new GlideImageLoader());
        //banner设置方法全部调用完毕时最后调用
        for (QiangGouMessageBean.DataBean.SwiperBean dataBean : entity.getData().getSwiper()) {
            listYImg.add(dataBean);
            listImg.add(dataBean.getImg_url());
        }
        banner.setImages(listImg);
        banner.start();
        // Integer.valueOf throws NumberFormatException if the time text is not a plain integer.
        time = Integer.valueOf(entity.getData().getTime());
        if ("1".equals(entity.getData().getStatus())) {
            // The first tick runs one second later, so the countdown view stays unchanged until
            // then.
            handler.postDelayed(runnable, 1000);
        }

    }

    List<String> listImg = new ArrayList<>();

    @Override
    public void getDataList(QiangGouListEntity entity) {
        // With isRefresh set, both the adapter and list are replaced with the new page. Otherwise
        // the page is appended to both, so positions in list keep matching adapter positions.
        if (isRefresh) {
            mAdapter.setNewData(entity.getData());
            list.clear();
            list.addAll(entity.getData());
        } else {
            list.addAll(entity.getData());
            mAdapter.addData(entity.getData());
            page++;
        }
        // finishRefresh is called on both paths, including after a load-more.
        mSmartRefresh.finishRefresh(true);
    }

    private View getEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }


    /**
     * Remaining seconds, set from the header's time value and counted down by runnable.
     */
    private int time = 0;
    Handler handler = new Handler();
    /**
     * Each run subtracts one before it displays the value. For example, with time 5 the first tick
     * shows 00:04, and the loop stops posting after the tick that reaches 0, so the view ends at
     * 00:00.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            //让时间减一
            time--;
            //handler处理消息，刷新
            String formatLongToTimeStr = getTime(time);
            tv_sy_time1.setText(formatLongToTimeStr);
            if (time > 0) {
                //让线程每秒执行一次，也就是延迟1秒再次执行到这一步
                handler.postDelayed(this, 1000);
            }
        }
    };


    /**
     * Picks the action from the banner item's type string; link_url carries the id or URL passed
     * on. Types 4 and 7, and any type not listed, do nothing.
     */
    private void onItemClickListener(List<QiangGouMessageBean.DataBean.SwiperBean> dataBeans, int position) {
        //轮播图的点击跳转事件,根据data中的type类型做对应的事情
        final QiangGouMessageBean.DataBean.SwiperBean dataBean = dataBeans.get(position);
        Gson gson = new Gson();
        String s = gson.toJson(dataBean);
        switch (dataBean.getType()) {
            case "1":
                //公告详情
                ARouter.getInstance().build("/mall/noticeDetailActivity").withString("_id", dataBean.getLink_url()).navigation();
                break;
            case "2":
                //网页
                ARouter.getInstance().build("/tank/InviteWebViewActivity").withString("url", dataBean.getLink_url()).navigation();
                break;
            case "3":
                //3是商品详情
                ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", dataBean.getLink_url()).navigation();
                break;
            case "4":

                break;
            case "5":
                //预售
                ARouter.getInstance().build("/mall/mallPreSaleActivity").navigation();
                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "7":
                //其他

                break;
            case "8":
                //积分商城
                Intent intent = new Intent(getContext(), JiFenShopActivity.class);
                startActivity(intent);
                break;
            case "9":
                Intent intent1 = new Intent(getContext(), WuZheActivity.class);
                startActivity(intent1);
                break;

        }

    }


    /**
     * @param second 秒数
     * @return 格式化为 mm:ss 或 HH:mm:ss 的时间
     */
    public static String getTime(int second) {

        String formatTime = null;
        String secondStr = null;
        String minuteStr = null;
        String hourStr = null;


        // Under a minute gives 00:ss, for example 7 gives 00:07 and 45 gives 00:45. Under an hour
        // gives mm:ss, and from 3600 upward gives HH:mm:ss. Each part below 10 gets a leading
        // zero.
        if (second < 10) {
            formatTime = "00:" + "0" + second;
        } else if (second < 60) {
            formatTime = "00:" + second;
        } else if (second < 3600) {
            // For example, 125 splits into minute 2 and second1 5, giving 02:05.
            int minute = second / 60;
            minuteStr = minute + "";
            int second1 = second - minute * 60;
            secondStr = second1 + "";

            if (minute < 10) {
                if (second1 < 10) {
                    formatTime = "0" + minuteStr + ":" + "0" + secondStr;
                } else {
                    formatTime = "0" + minuteStr + ":" + secondStr;
                }

            } else {
                if (second1 < 10) {
                    formatTime = "" + minuteStr + ":" + "0" + secondStr;
                } else {
                    formatTime = "" + minuteStr + ":" + secondStr;
                }
            }
        } else {
            // For example, 3725 gives hour 1, minute (3725 - 3600) / 60 = 2 and second1 5, giving
            // 01:02:05. An hour count of 10 or more is printed without padding, as in 10:00:00.
            int hour = second / 3600;
            hourStr = hour + "";
            int minute = (second - hour * 3600) / 60;
            minuteStr = minute + "";
            int second1 = second - hour * 3600 - minute * 60;
            secondStr = second1 + "";

            if (hour < 10) {
                if (minute < 10) {
                    if (second1 < 10) {
                        formatTime = "0" + hourStr + ":" + "0" + minuteStr + ":" + "0" + secondStr;
                    } else {
                        formatTime = "0" + hourStr + ":" + "0" + minuteStr + ":" + secondStr;
                    }
                } else {
                    if (second1 < 10) {
                        formatTime = "0" + hourStr + ":" + minuteStr + ":" + "0" + secondStr;
                    } else {
                        formatTime = "0" + hourStr + ":" + minuteStr + ":" + secondStr;
                    }
                }
            } else {
                if (minute < 10) {
                    if (second1 < 10) {
                        formatTime = "" + hourStr + ":" + "0" + minuteStr + ":" + "0" + secondStr;
                    } else {
                        formatTime = "" + hourStr + ":" + "0" + minuteStr + ":" + secondStr;
                    }
                } else {
                    if (second1 < 10) {
                        formatTime = "" + hourStr + ":" + minuteStr + ":" + "0" + secondStr;
                    } else {
                        formatTime = "" + hourStr + ":" + minuteStr + ":" + secondStr;
                    }
                }
            }
        }
        return formatTime;
    }

    /**
     * Splits seconds into hours, minutes and seconds with no zero padding and full-width colon
     * separators. For example, 3661 becomes minute 61 and second 1, then hour 1 and minute 1,
     * giving 1：1：1.
     */
    public String formatLongToTimeStr(Long date) {
        int hour = 0;
        int minute = 0;
        int second = date.intValue();
        if (second > 60) {
            minute = second / 60;
            if (minute > 0) {
                second = second % 60;
            }
        }
        if (minute > 60) {
            hour = minute / 60;
            if (hour > 0) {
                minute = minute % 60;
            }
        }
        String strtime = hour + "：" + minute + "：" + second;
        return strtime;
    }


}
