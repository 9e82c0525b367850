/*
 * Shows a shopping page with an image banner, a horizontal coupon row, a paged product list with
 * pull-to-refresh and load-more, and a seconds countdown. initWidget sets up the adapters and
 * listeners, then asks the presenter for the top data. Its callback getDataTop fills the banner
 * and coupons, may start the countdown, and only then requests the first list page. getDataList
 * either replaces or appends rows depending on isRefresh. Pull gestures reach mHandler after 800
 * ms, and onDestroy removes pending messages and the countdown runnable.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.mall.GlideImageLoader;
import com.lm.mly.mall.entity.QiangGouListEntity;
import com.lm.mly.mall.entity.QiangGouMessageBean;
import com.lm.mly.mall.mvp.contract.GouWuAllContract;
import com.lm.mly.mall.mvp.presenter.GouWuPresenter;
import com.lm.mly.newa.adapter.GouWuListAdapter;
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

public class GouWuActivity extends BaseMvpAcitivity<GouWuAllContract.View, GouWuAllContract.Presenter> implements GouWuAllContract.View {
    @BindView(R.id.tv_sy_time)
    TextView tv_sy_time;
    @BindView(R.id.tv_sy_time1)
    TextView tv_sy_time1;
    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * page is the last page whose rows are shown; it is reset on refresh and raised only after an
     * append.
     */
    protected int page = 1;
    protected int pageSize = 10;
    /**
     * Starts true so that the first page, requested from getDataTop, replaces the adapter data
     * instead of being appended.
     */
    protected boolean isRefresh = true;

    /**
     * Mirrors the rows in mAdapter so that a click position can be turned into a product id;
     * getDataList keeps the two in step.
     */
    List<QiangGouListEntity.DataBean> list = new ArrayList<>();

    private GouWuListAdapter mAdapter;

    @BindView(R.id.banner_home)
    Banner banner;
    @BindView(R.id.rv_quan)
    RecyclerView rv_quan;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.ll_daojishi)
    LinearLayout ll_daojishi;
    /**
     * Banner entries kept so that a banner click position can be mapped back to its type and link.
     */
    List<QiangGouMessageBean.DataBean.SwiperBean> listYImg = new ArrayList<>();
    List<QiangGouMessageBean.DataBean.CouponBean> listQuan = new ArrayList<>();
    List<String> listImg = new ArrayList<>();
    private QiangGouQuanAdapter quanAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mHandler) {
            // Passing null removes every pending refresh and load-more message, so none reaches
            // the presenter after the screen is gone.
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
        // Any title bar action closes the screen.
        titlebar.setListener((v, action, extra) -> finish());
        titlebar.getCenterTextView().setText("\u8d2d\u7269\u4e13\u533a");
        // The countdown container is hidden, although the countdown text is still updated when
        // status is "1".
        ll_daojishi.setVisibility(View.GONE);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                List<String> data = new ArrayList<>();
                Message message = new Message();
                message.what = 1;
                message.obj = data;
                // The refresh is not run here; message 1 is handled in mHandler 800 ms later.
                mHandler.sendMessageDelayed(message, 800);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                List<String> data = new ArrayList<>();
                Message message = new Message();
                message.what = 2;
                message.obj = data;
                mHandler.sendMessageDelayed(message, 800);
            }
        });
        mAdapter = new GouWuListAdapter(new ArrayList<>());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        mRvCategory.setLayoutManager(layoutManager);
        mRvCategory.setAdapter(mAdapter);
        // The position indexes list, not the adapter, so list must hold the same rows in the same
        // order as mAdapter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", list.get(position).get_id()).navigation());

        LinearLayoutManager manager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_quan.setLayoutManager(manager2);
        rv_quan.setNestedScrollingEnabled(false);
        quanAdapter = new QiangGouQuanAdapter(new ArrayList<>());
        rv_quan.setAdapter(quanAdapter);
        quanAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", listQuan.get(position).get_id()).navigation());
        // Only the top data is requested here; the first product page follows from the getDataTop
        // callback.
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
    public GouWuAllContract.Presenter createPresenter() {
        return new GouWuPresenter();
    }

    @Override
    public GouWuAllContract.View createView() {
        return this;
    }

    @Override
    public void getDataTop(QiangGouMessageBean entity) {
        // Appending "" turns the value into text, so a null value is shown as "null".
        tv_sy_time.setText(entity.getData().getStr() + "");
        // The presenter gets false here, but the isRefresh field is still true, so the reply
        // replaces the list.
        mPresenter.getDataList(false, mSmartRefresh, page, pageSize);

        listYImg.clear();
        listYImg.addAll(entity.getData().getSwiper());
        listQuan.clear();
        listQuan.addAll(entity.getData().getCoupon());
        quanAdapter.setNewData(listQuan);

        // The image loader must be set before setImages and start, which load and show the images.
        banner.setImageLoader(new GlideImageLoader());
        for (QiangGouMessageBean.DataBean.SwiperBean dataBean : entity.getData().getSwiper()) {
            listYImg.add(dataBean);
            listImg.add(dataBean.getImg_url());
        }
        banner.setImages(listImg);
        banner.start();


        //倒计时
        time = Integer.valueOf(entity.getData().getTime());
        if ("1".equals(entity.getData().getStatus())) {
            // Only status "1" starts the countdown, and the first tick comes one second later.
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    public void getDataList(QiangGouListEntity entity) {
          /*
            设置数据
         */
        if (isRefresh) {
            // A refresh swaps the whole adapter list and rebuilds the mirror list, so earlier
            // pages are dropped.
            mAdapter.setNewData(entity.getData());
            list.clear();
            list.addAll(entity.getData());
        } else {
            list.addAll(entity.getData());
            mAdapter.addData(entity.getData());
            // page rises only when appended data arrives; e.g. page 1 plus a loaded page 2 makes
            // it 2.
            page++;
        }
        mSmartRefresh.finishRefresh(true);
    }

    /**
     * Inflates the empty-state layout with no parent, so no root layout params are applied.
     */
    private View getEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }

    /**
     * Messages come from the pull listeners after an 800 ms delay. 1 means refresh and resets to
     * page 1. 2 means load more and asks for the next page.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Resetting page to 1 makes the next load-more ask for page 2.
                    page = 1;
                    isRefresh = true;
                    mPresenter.getDataList(isRefresh, mSmartRefresh, page, pageSize);
                    mSmartRefresh.finishRefresh(true);
                    break;
                case 2:
                    // The next page is requested, and page is advanced only when its data arrives,
                    // so a failed request is retried by the next load-more.
                    isRefresh = false;
                    mPresenter.getDataList(isRefresh, null, page + 1, pageSize);
                    mSmartRefresh.finishLoadMore(true);
                    break;
            }
            // Returning false lets the Handler run its own handleMessage as well, which a plain
            // Handler leaves empty.
            return false;
        }
    });
    /**
     * Seconds left in the countdown, set from the top data and lowered once per tick.
     */
    private int time = 0;

    /**
     * Created while the activity is built on the main thread, so the countdown runnable runs there
     * and may update views.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The value is lowered before it is shown; e.g. time 2 shows 00:01, then 00:00, and no
            // further tick is posted once time is 0.
            time--;

            String formatLongToTimeStr = getTime(time);
            tv_sy_time1.setText(formatLongToTimeStr);
            if (time > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Picks a format by range: under 10 gives "00:0s" (5 → "00:05"), 10 to 59 gives "00:ss" (45 →
     * "00:45"), under 3600 gives "mm:ss" (125 → minute 2, second 5 → "02:05"), and from 3600 on
     * gives "hh:mm:ss" (3600 → "01:00:00").
     */
    public static String getTime(final int second) {
        String timeString = null;
        int hour;
        if (second < 10) {
            timeString = "00:0" + second;
        } else if (second >= 10 && second < 60) {
            timeString = "00:" + second;
        } else if ((second % 60) < 60 && (second / 60) < 60) {
            int minute = second / 60;
            int second1 = second - minute * 60;
            if (minute < 10) {
                if (second1 < 10) {
                    timeString = "0" + minute + ":0" + second1;
                } else {
                    timeString = "0" + minute + ":" + second1;
                }
            } else {
                if (second1 < 10) {
                    timeString = minute + ":0" + second1;
                } else {
                    timeString = minute + ":" + second1;
                }
            }
        } else {
            // Hours are not capped, so 36000 seconds gives hour 10 and "10:00:00".
            hour = second / 3600;
            int minute = (second - hour * 3600) / 60;
            int second1 = (second - hour * 3600) - minute * 60;
            if (hour < 10) {
                if (minute < 10) {
                    if (second1 < 10) {
                        timeString = "0" + hour + ":0" + minute + ":0" + second1;
                    } else {
                        timeString = "0" + hour + ":0" + minute + ":" + second1;
                    }
                } else {
                    if (second1 < 10) {
                        timeString = "0" + hour + ":" + minute + ":0" + second1;
                    } else {
                        timeString = "0" + hour + ":" + minute + ":" + second1;
                    }
                }
            } else {
                if (minute < 10) {
                    if (second1 < 10) {
                        timeString = hour + ":0" + minute + ":0" + second1;
                    } else {
                        timeString = hour + ":0" + minute + ":" + second1;
                    }
                } else {
                    if (second1 < 10) {
                        timeString = hour + ":" + minute + ":0" + second1;
                    } else {
                        timeString = hour + ":" + minute + ":" + second1;
                    }
                }
            }
        }
        return timeString;
    }

    /**
     * 将秒数格式化为 时：分：秒
     */
    public String formatLongToTimeStr(Long date) {
        int hour = 0;
        int minute = 0;
        int second = date.intValue();
        if (second > 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute > 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime = hour + "：" + minute + "：" + second;
        return strtime;
    }

    /**
     * Routes a banner click by the entry's type string; link_url carries a notice id, a web URL or
     * a product id depending on that type. Types 4 and 7, and any type not listed, do nothing.
     */
    private void onItemClickListener(List<QiangGouMessageBean.DataBean.SwiperBean> dataBeans, int position) {
        QiangGouMessageBean.DataBean.SwiperBean dataBean = dataBeans.get(position);
        Gson gson = new Gson();
        String json = gson.toJson(dataBean);
        switch (dataBean.getType()) {
            case "1":
                //新闻详情
                ARouter.getInstance().build("/mall/noticeDetailActivity").withString("_id", dataBean.getLink_url()).navigation();
                break;
            case "2":
                //h5
                ARouter.getInstance().build("/tank/InviteWebViewActivity").withString("url", dataBean.getLink_url()).navigation();
                break;
            case "3":
                //商品
                ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", dataBean.getLink_url()).navigation();
                break;
            case "4":

                break;
            case "5":
                ARouter.getInstance().build("/mall/mallPreSaleActivity").navigation();
                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "7":

                break;
            case "8":
                //积分商品
                Intent intent = new Intent(getContext(), JiFenShopActivity.class);
                startActivity(intent);
                break;
            case "9":
                Intent intent1 = new Intent(getContext(), WuZheActivity.class);
                startActivity(intent1);
                break;
        }
    }

}
