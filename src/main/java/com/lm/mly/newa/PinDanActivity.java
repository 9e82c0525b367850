/*
 * Shows a group-order ("拼单") product page with a header countdown, a banner, a horizontal coupon
 * strip and a paged product list that supports pull-to-refresh and load-more. initWidget wires the
 * views and asks the presenter for header data. The getDataTop callback fills the banner and
 * coupons, starts the countdown and requests the first list page. Refresh and load-more gestures
 * post delayed messages to mHandler, which calls the presenter. Each page arrives in getDataList,
 * which uses the shared page and isRefresh fields to either replace or append rows.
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
import com.lm.mly.mall.mvp.contract.PinDanAllContract;
import com.lm.mly.mall.mvp.presenter.PinDanPresenter;
import com.lm.mly.newa.adapter.PinDanListAdapter;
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

/**
 * Describe: 拼单专区
 */
public class PinDanActivity extends BaseMvpAcitivity<PinDanAllContract.View, PinDanAllContract.Presenter> implements PinDanAllContract.View {


    @BindView(R.id.tv_sy_time)
    TextView tv_sy_time;
    @BindView(R.id.tv_sy_time1)
    TextView tv_sy_time1;
    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh; //刷新layout

    @BindView(R.id.banner_home)
    Banner banner;
    @BindView(R.id.rv_quan)
    RecyclerView rv_quan;
    /**
     * One-based index of the last page shown; a refresh resets it to 1 and each appended page
     * raises it by one.
     */
    protected int page = 1;
    protected int pageSize = 10;
    protected boolean isRefresh = true;

    /**
     * Mirrors the product adapter's rows so that a click position can be mapped to a product id,
     * so it must change whenever the adapter data changes.
     */
    List<QiangGouListEntity.DataBean> list = new ArrayList<>();

    /**
     * Banner entries, read by position when a banner image is clicked.
     */
    List<QiangGouMessageBean.DataBean.SwiperBean> listYImg = new ArrayList<>();
    List<QiangGouMessageBean.DataBean.CouponBean> listQuan = new ArrayList<>();
    /**
     * Image URLs handed to the banner, in the same order the entries were added.
     */
    List<String> listImg = new ArrayList<>();

    private PinDanListAdapter mAdapter;
    private QiangGouQuanAdapter quanAdapter;


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;



    @Override
    public int getContentId() {
        return R.layout.fragment_qianggou;
    }

    @Override
    protected void initWidget() {
        titlebar.getCenterTextView().setText("拼单专区");
        // Any title-bar action closes the screen, whatever the action or extra value.
        titlebar.setListener((v, action, extra) -> finish());

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                final List<String> data = new ArrayList<>();
                Message message = new Message();
                //刷新
                message.what = 1;
                //将数据传回去
                message.obj = data;
                // The gesture is handled 800 ms later on mHandler rather than here.
                mHandler.sendMessageDelayed(message, 800);
            }
        });
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                final List<String> data = new ArrayList<>();
                Message message = new Message();
                message.what = 2;//加载更多
                message.obj = data;
                mHandler.sendMessageDelayed(message, 800);
            }
        });
        mAdapter = new PinDanListAdapter(new ArrayList<>());
        // A vertical grid with a span count of 1 lays the products out as a single column.
        mRvCategory.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
        mRvCategory.setAdapter(mAdapter);



        // The product id comes from the mirror list, not from the adapter argument, so it relies
        // on both holding the same rows in the same order.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            ARouter.getInstance().build("/mall/ProductDetailActivity")
                    .withString("product_id", list.get(position).get_id()).navigation();
        });


        LinearLayoutManager manager2 = new LinearLayoutManager(PinDanActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rv_quan.setLayoutManager(manager2);
        // Nested scrolling is turned off so this horizontal strip does not take part in the page's
        // nested scrolling.
        rv_quan.setNestedScrollingEnabled(false);
        quanAdapter = new QiangGouQuanAdapter(new ArrayList<>());
        rv_quan.setAdapter(quanAdapter);
        // listQuan is the list given to quanAdapter, so a position here picks the coupon whose
        // product detail page is opened.
        quanAdapter.setOnItemClickListener((adapter, view, position) -> {

            ARouter.getInstance().build("/mall/ProductDetailActivity")
                    .withString("product_id", listQuan.get(position).get_id()).navigation();


        });


        //界面初始化数据
        mPresenter.getDataTop();

        //图片banner点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {  //图片点击事件
                // The position is used as an index into listYImg.
                onItemClickListener(listYImg, position);
            }
        });
    }


    @Override
    protected void processLogic() {

    }

    @Override
    public PinDanAllContract.Presenter createPresenter() {
        return new PinDanPresenter();
    }

    @Override
    public PinDanAllContract.View createView() {
        return this;
    }

    /**
     * Messages are handled on the main thread after an 800 ms delay. Code 1 resets to page 1 and
     * replaces the list, while code 2 asks for the next page and appends it. The List in msg.obj
     * is always empty and is never read.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    //刷新
                    page = 1;
                    isRefresh = true;
                    // Only the refresh path hands the refresh layout to the presenter; load-more
                    // passes null.
                    mPresenter.getDataList(isRefresh, mSmartRefresh, page, pageSize);

                    // The refresh indicator is closed as soon as the request is issued, before any
                    // data comes back.
                    mSmartRefresh.finishRefresh(true);//传入false表示刷新失败
                    break;
                case 2:
                    //加载更多

                    // The next page is requested, and page is advanced only when its data arrives,
                    // so a failed request is retried by the next load-more.
                    isRefresh = false;
                    mPresenter.getDataList(isRefresh, null, page + 1, pageSize);
                    // Load-more is likewise marked finished right after the request, whether or
                    // not the page later arrives.
                    mSmartRefresh.finishLoadMore(true);//传入false表示加载失败
                    break;
            }
            return false;
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any refresh or load-more message still waiting out its 800 ms delay, so the
            // presenter is not called after the screen is gone.
            mHandler.removeCallbacksAndMessages(null);
        }

        // Stops the header countdown, which would otherwise keep reposting itself every second.
        handler.removeCallbacks(runnable);
    }


    @Override
    public void getDataTop(QiangGouMessageBean entity) {

        tv_sy_time.setText("" + entity.getData().getStr());

        // The first list page is requested only after header data arrives. Because the isRefresh
        // field still starts out true, getDataList replaces the rows rather than appending them,
        // whatever flag is passed here.
        mPresenter.getDataList(false, mSmartRefresh, page, pageSize);

        listYImg.clear();
        listYImg.addAll(entity.getData().getSwiper());

        listQuan.clear();
        listQuan.addAll(entity.getData().getCoupon());

        quanAdapter.setNewData(listQuan);

        //banner数据刷新
        banner.setImageLoader(new GlideImageLoader());
        for (QiangGouMessageBean.DataBean.SwiperBean obj1 : entity.getData().getSwiper()) {

            listYImg.add(obj1);
            listImg.add(obj1.getImg_url());
        }
        //设置轮播
        banner.setImages(listImg);
        banner.start();


        //顶部时间
        time = Integer.valueOf(entity.getData().getTime());
        // time has just been parsed with Integer.valueOf, which throws NumberFormatException for
        // text that is not a number. The countdown only starts when status is "1", and its first
        // tick runs one second later.
        String status = entity.getData().getStatus();
        if ("1".equals(status)) {
            handler.postDelayed(runnable, 1000);
        }

    }

    @Override
    public void getDataList(QiangGouListEntity entity) {


        // Replace or append is decided by the isRefresh field as it stands when the response
        // arrives, not by which request produced it.
        if (isRefresh) {
            mAdapter.setNewData(entity.getData());

            list.clear();
            list.addAll(entity.getData());

        } else {

            list.addAll(entity.getData());


            mAdapter.addData(entity.getData());
            // For example, with page at 1, load-more asks for page 2, and when that data arrives
            // page becomes 2.
            page++;

        }


        mSmartRefresh.finishRefresh(true);//传入false表示加载失败
    }


    private View getEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }


    /**
     * Seconds remaining in the header countdown, shared by getDataTop and the runnable.
     */
    private int time = 0;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // The value is decremented before it is formatted, so the first text shown is one
            // second below the server value.
            time--;

            // 时间跟倒记时
            String formatLongToTimeStr = getTime(time);

            tv_sy_time1.setText(formatLongToTimeStr);

            // Reposting stops once time reaches 0, so the last text shown is "00:00".
            if (time > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };


    /**
     * Formats seconds as mm:ss below one hour and as hh:mm:ss from one hour on, padding each part
     * below 10 with a leading zero. For example, 5 gives "00:05", 45 gives "00:45", 125 gives
     * "02:05" and 3725 gives "01:02:05"; hours of 100 or more are written with all their digits.
     */
    public static String getTime(int second) {

        String sStr = "";

        // 时间跟倒记时
        if (second < 10) {
            sStr = "00:" + "0" + second;

        } else if (second < 60) {
            sStr = "00:" + second;

        } else if (second < 3600) {//60 * 60

            // Whole minutes and the seconds left over, for example 125 gives 2 and 5.
            int minute = second / 60;
            int sec = second - (minute * 60);

            if (minute < 10) {

                if (sec < 10) {
                    sStr = "0" + minute + ":" + "0" + sec;
                } else {
                    sStr = "0" + minute + ":" + sec;
                }

            } else {

                if (sec < 10) {
                    sStr = minute + ":" + "0" + sec;
                } else {
                    sStr = minute + ":" + sec;
                }

            }


        } else {

            // The total is split into hours, minutes and seconds, for example 3725 gives 1, 2 and
            // 5.
            int hf = second / 3600;
            int mf = (second - hf * 3600) / 60;
            int sf = second - hf * 3600 - mf * 60;

            if (hf < 10) {

                if (mf < 10) {

                    if (sf < 10) {
                        sStr = "0" + hf + ":" + "0" + mf + ":" + "0" + sf;
                    } else {
                        sStr = "0" + hf + ":" + "0" + mf + ":" + sf;
                    }


                } else {

                    if (sf < 10) {
                        sStr = "0" + hf + ":" + mf + ":" + "0" + sf;
                    } else {
                        sStr = "0" + hf + ":" + mf + ":" + sf;
                    }
                }


            } else {

                if (mf < 10) {

                    if (sf < 10) {
                        sStr = hf + ":" + "0" + mf + ":" + "0" + sf;
                    } else {
                        sStr = hf + ":" + "0" + mf + ":" + sf;
                    }


                } else {

                    if (sf < 10) {
                        sStr = hf + ":" + mf + ":" + "0" + sf;
                    } else {
                        sStr = hf + ":" + mf + ":" + sf;
                    }
                }

            }

        }

        return sStr;


    }

    /**
     * Builds an unpadded hour：minute：second string joined with full-width colons. For example,
     * 3725 gives minute 62 and second 5, then hour 1 and minute 2, and the result is "1：2：5".
     */
    public String formatLongToTimeStr(Long date) {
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
     * 处理Banner点击事件
     *
     * @param dataBeans
     * @param position
     */
    private void onItemClickListener(List<QiangGouMessageBean.DataBean.SwiperBean> dataBeans, int position) {
        // The position is an index into the list given, which for banner clicks is listYImg.
        QiangGouMessageBean.DataBean.SwiperBean dataBean = dataBeans.get(position);
        Gson gson = new Gson();
        String json = gson.toJson(dataBean);

        // The type string picks the destination. Types 1, 2 and 3 pass link_url as the extra the
        // target screen needs, 5 and 8 open screens with no extras, and 4, 7 and any unknown type
        // do nothing.
        switch (dataBean.getType()) {
            case "1": //文本消息链接
                //[公告详情界面] "/mall/noticeDetailActivity" --- @Param "_id" = dataBean.link_url
                ARouter.getInstance()
                        .build("/mall/noticeDetailActivity").withString("_id", dataBean.getLink_url()).navigation();
                break;
            case "2":
                //[图文详情界面] --- "/tank/InviteWebViewActivity" --- @Param "url" = dataBean.link_url
                ARouter.getInstance()
                        .build("/tank/InviteWebViewActivity").withString("url", dataBean.getLink_url()).navigation();
                break;
            case "3": //商品链接
                //[商城商品详情界面] --- "/mall/ProductDetailActivity" --- @Param "product_id" = dataBean.link_url
                ARouter.getInstance()
                        .build("/mall/ProductDetailActivity").withString("product_id", dataBean.getLink_url()).navigation();


                break;
            case "4":
                break;
            case "5":
                //[商城预售] --- "/mall/mallPreSaleActivity"
                ARouter.getInstance().build("/mall/mallPreSaleActivity").navigation();

                break;


            case "6":
                // Type 6 runs the check with an empty argument instead of navigating.
                CheckCircleUtil.getInstance().check("");
                break;

            case "7":

                break;

            case "8":   // 积分商城
                Intent intent = new Intent(getContext(), JiFenShopActivity.class);
                startActivity(intent);

                break;

            case "9":
                Intent intent2 = new Intent(getContext(), WuZheActivity.class);
                startActivity(intent2);
                break;

            default:
                break;
        }
    }

}
