/*
 * Shows a banner carousel above a paged, pull-to-refresh product list and sends taps on either to
 * other screens. initWidget hands the list views to the base list activity, then asks the
 * presenter for banner data, which comes back through getDataTop. The pull listener and
 * loadListData both request a page from the presenter, whose result comes back through
 * getDataList. That method uses the inherited page, pageSize and isRefresh to replace or append
 * rows. The list field mirrors the adapter's rows so an item click can look up the tapped entry by
 * position.
 */
package com.lm.mly.newa;

import android.content.Intent;
import android.os.Bundle;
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
import com.lm.mly.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mall.GlideImageLoader;
import com.lm.mly.mall.activity.ProductDetailActivity;
import com.lm.mly.mall.entity.XingYunGouListEntity;
import com.lm.mly.mall.entity.XingYunGouTopEntity;
import com.lm.mly.mall.mvp.contract.XingYunGouAllContract;
import com.lm.mly.mall.mvp.presenter.XingYunGouPresenter;
import com.lm.mly.newa.adapter.XingYunGouListAdapter;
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
 * ARouter path for this screen; the banner handler's type 9 also opens the same screen directly by
 * class.
 */
@Route(path = "/wuzhe/xingYunGouActivity")
public class XingYunGouActivity extends BaseMvpListActivity2<XingYunGouAllContract.View, XingYunGouAllContract.Presenter> implements XingYunGouAllContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.banner_home)
    Banner banner;

    private XingYunGouListAdapter mAdapter;

    @Override
    public XingYunGouAllContract.Presenter createPresenter() {
        return new XingYunGouPresenter();
    }

    @Override
    public XingYunGouAllContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_xingyungou;
    }

    /**
     * Banner entries in display order, so a carousel click position indexes the matching entry
     * here.
     */
    List<XingYunGouTopEntity.DataBean.SwiperBean> listYImg = new ArrayList<>();
    List<String> listImg = new ArrayList<>();
    /**
     * Mirrors the adapter's rows in the same order; the item click listener reads from it by
     * adapter position.
     */
    List<XingYunGouListEntity.DataBean> list = new ArrayList<>();

    @Override
    protected void initWidget() {

        titlebar.setListener((view, action, extra) -> XingYunGouActivity.this.finish()


        );

        RecyclerView.LayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvCategory.setLayoutManager(manager);
        mAdapter = new XingYunGouListAdapter(new ArrayList<>());
        mRvCategory.setAdapter(mAdapter);

        // A Bundle keeps the last value put for a key, so product_id ends up as goods_id, while
        // one_id carries one_id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(XingYunGouActivity.this, ProductDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("product_id", list.get(position).getOne_id());
            b.putString("one_id", list.get(position).getOne_id());
            b.putString("product_id", list.get(position).getGoods_id());
            intent.putExtras(b);
            startActivity(intent);
        });

        // Gives the inherited list fields this screen's refresh layout, adapter and RecyclerView;
        // they are assigned before super.initWidget() runs.
        rlRefreshLayout = mSmartRefresh;
        adapter = mAdapter;
        recyclerView = mRvCategory;
        super.initWidget();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                onItemClickListener(listYImg, position);
            }
        });

        // Banner data is requested only here, once per initWidget; the response arrives in
        // getDataTop.
        mPresenter.getDataTop();

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull restarts at page one and replaces the list.
                page = 1;
                isRefresh = true;
                mPresenter.getDataList(isRefresh, null, page, pageSize);
                // The spinner is stopped right after the request is sent, without waiting for
                // getDataList to answer.
                mSmartRefresh.finishRefresh();
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object tag, int page, int pageSize) {
        // Stores the flag so getDataList, which receives only the entity, knows whether to replace
        // or append; the tag argument is not passed on.
        this.isRefresh = isRefresh;

        mPresenter.getDataList(isRefresh, null, page, pageSize);
    }

    /**
     * Dispatches on the banner's type string. Types 1, 2 and 3 pass link_url as _id, url or
     * product_id. Type 4 does nothing, and types 5 to 9 ignore link_url. Any other type matches no
     * case and nothing happens.
     */
    private void onItemClickListener(List<XingYunGouTopEntity.DataBean.SwiperBean> dataBeans, int position) {
        XingYunGouTopEntity.DataBean.SwiperBean dataBean = dataBeans.get(position);
        Gson gson = new Gson();
        gson.toJson(dataBean);
        switch (dataBean.getType()) {
            case "1":
                ARouter.getInstance().build("/mall/noticeDetailActivity")
                        .withString("_id", dataBean.getLink_url())
                        .navigation();
                break;
            case "2":
                ARouter.getInstance().build("/tank/InviteWebViewActivity")
                        .withString("url", dataBean.getLink_url())
                        .navigation();
                break;
            case "3":
                ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withString("product_id", dataBean.getLink_url())
                        .navigation();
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
                ToastUtils.showShort("抢单专区");
                break;
            case "8":
                Intent intent = new Intent(this, JiFenShopActivity.class);
                startActivity(intent);
                break;
            case "9":
                Intent intent2 = new Intent(this, XingYunGouActivity.class);
                startActivity(intent2);
                break;

        }
    }

    @Override
    protected void processLogic() {


    }

    /**
     * Copies the swiper entries into listYImg so click positions map back to them. It collects
     * each img_url into listImg in the same order, then starts the carousel on those images.
     */
    @Override
    public void getDataTop(XingYunGouTopEntity entity) {
        listYImg.clear();
        listYImg.addAll(entity.getData().getSwiper());
        banner.setImageLoader(new GlideImageLoader());
        for (XingYunGouTopEntity.DataBean.SwiperBean dataBean : entity.getData().getSwiper()) {
            listImg.add(dataBean.getImg_url());
        }
        banner.setImages(listImg);
        banner.start();
    }


    /**
     * For example, with pageSize 10, a refresh returning 10 rows enables load-more and replaces
     * the list. A later page of 4 is appended, marked as the end, then completed. An empty page
     * ends load-more and shows the empty view.
     */
    @Override
    public void getDataList(XingYunGouListEntity entity) {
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

    /**
     * Inflated anew, with no parent, each time a page comes back empty.
     */
    private View getEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        return view;
    }
}
