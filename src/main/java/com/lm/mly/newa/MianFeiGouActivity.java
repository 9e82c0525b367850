/*
 * Shows a paged product list under a banner, with pull-to-refresh and load-more. The inherited
 * paging fields are set in initWidget before the base setup runs. The banner is filled once
 * through getDataTop. Each page request goes out through getDataList(isRefresh, null, page,
 * pageSize) and comes back in getDataList(entity), which updates both the adapter and the mirror
 * list that item clicks index. Banner taps are dispatched by swiper type, as on the points-shop
 * screen, with one extra type that reopens this screen.
 */
package com.lm.mly.newa;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lm.mly.R;
import com.lm.mly.bean.MianFeiGouBean;
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mall.GlideImageLoader;
import com.lm.mly.mall.entity.XingYunGouTopEntity;
import com.lm.mly.mall.mvp.contract.MianFeiGouAllContract;
import com.lm.mly.mall.mvp.presenter.MianFeiGouPresenter;
import com.lm.mly.newa.adapter.MianFeiGouListAdapter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.lm.mly.util.CheckCircleUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The free-buy zone, listed in the router under its own path in the half-price section.
 */
@Route(path = "/wuzhe/mianFeiGouActivity")
public class MianFeiGouActivity extends BaseMvpListActivity2<MianFeiGouAllContract.View,MianFeiGouAllContract.Presenter> implements MianFeiGouAllContract.View {
    /**
     * Supplies the presenter kept in mPresenter, which serves both banner and list requests.
     */
    @Override
    public MianFeiGouAllContract.Presenter createPresenter() {
        return new MianFeiGouPresenter();
    }

    @Override
    public MianFeiGouAllContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mianfeigou;
    }
    @BindView(R.id.banner_home)
    Banner banner;

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private MianFeiGouListAdapter mAdapter;
    List<XingYunGouTopEntity.DataBean.SwiperBean> listYImg = new ArrayList<>();
    List<String> listImg = new ArrayList<>();

    /**
     * Mirrors the adapter's rows so an item click at position N can read the N-th entry's _id;
     * getDataList keeps both in step.
     */
    List<MianFeiGouBean.DataBean> list = new ArrayList<>();

    @Override
    protected void initWidget() {
        titlebar.setListener((v, action, extra) -> finish());
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvCategory.setLayoutManager(manager);
        // The adapter starts with its own empty list rather than list, so the two are separate and
        // must be updated together.
        mAdapter = new MianFeiGouListAdapter(new ArrayList<>());
        mRvCategory.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter
                    .getInstance()
                    .build("/mall/ProductDetailActivity")
                    .withString("product_id", list.get(position).get_id())
                    .navigation();
        });
        // The inherited refresh layout, adapter and recycler view are filled in before
        // super.initWidget(), so the base setup has them available.
        rlRefreshLayout = mSmartRefresh;
        adapter = mAdapter;
        recyclerView = mRvCategory;
        super.initWidget();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                onItemClickListener(listYImg,position);
            }
        });
        // The banner data is requested only once here; refreshing reloads the list only.
        mPresenter.getDataTop();
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull resets paging to the first page and flags it as a refresh, which makes
                // getDataList replace the rows instead of appending them. finishRefresh runs right
                // after the request is sent, not when the data arrives.
                MianFeiGouActivity.this.page = 1;
                MianFeiGouActivity.this.isRefresh = true;
                mPresenter.getDataList(isRefresh, null, page, pageSize);
                mSmartRefresh.finishRefresh();

            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object object, int page, int pageSize) {
        this.isRefresh = isRefresh;
        mPresenter.getDataList(isRefresh, null, page, pageSize);
    }


    /**
     * Routes by swiper type, the same as the points-shop banner, with type "11" added to reopen
     * this screen; unknown types do nothing and a null type throws.
     */
    private void onItemClickListener(List<XingYunGouTopEntity.DataBean.SwiperBean> dataBeans, int position) {
        XingYunGouTopEntity.DataBean.SwiperBean dataBean = dataBeans.get(position);
        Gson gson = new Gson();
        gson.toJson(dataBean);
        switch (dataBean.getType()) {
            case "1":
                ARouter.getInstance()
                        .build("/mall/noticeDetailActivity")
                        .withString("_id", dataBean.getLink_url())
                        .navigation();
                break;
            case "2":
                ARouter.getInstance()
                        .build("/tank/InviteWebViewActivity")
                        .withString("url", dataBean.getLink_url())
                        .navigation();
                break;
            case "3":
                ARouter.getInstance()
                        .build("/mall/ProductDetailActivity")
                        .withString("product_id", dataBean.getLink_url())
                        .navigation();
                break;
            case "5":
                ARouter.getInstance()
                        .build("/mall/mallPreSaleActivity")
                        .navigation();
                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "7":
                ToastUtils.showShort("抢单专区");
                break;
            case "8":
                Intent intent2 =new Intent(this,JiFenShopActivity.class);
                startActivity(intent2);
                break;
            case "9":
                Intent intent =new Intent(this,WuZheActivity.class);
                startActivity(intent);
                break;
            case "11":
                Intent intent3 =new Intent(this,MianFeiGouActivity.class);
                startActivity(intent3);
                break;
        }
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getDataTop(XingYunGouTopEntity entity) {
        listYImg.clear();
        listYImg.addAll(entity.getData().getSwiper());
        banner.setImageLoader(new GlideImageLoader());
        for (XingYunGouTopEntity.DataBean.SwiperBean dataBean : entity.getData()
                .getSwiper()) {
            listImg.add(dataBean.getImg_url());
        }
        banner.setImages(listImg);
        banner.start();
    }

    @Override
    public void getDataList(MianFeiGouBean entity) {
        // Load-more is switched on only when a refresh returns a full page, since a short first
        // page means nothing more is left to load.
        if (isRefresh && entity.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mAdapter.setNewData(entity.getData());
            list.clear();
            list.addAll(entity.getData());
        } else {
            list.addAll(entity.getData());
            mAdapter.addData(entity.getData());
        }
        if (entity.getData().size() < pageSize) {
            mAdapter.loadMoreEnd();
        }
        if (entity.getData().size() <= 0) {
            mAdapter.setEmptyView(getEmptyView());
        } else {
            mAdapter.loadMoreComplete();
        }
    }
    private View getEmptyView() {
        // Inflated without a parent, so a new empty view is created on each call.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return emptyView;
    }
}
