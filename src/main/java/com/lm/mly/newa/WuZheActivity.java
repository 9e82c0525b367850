/*
 * Shows the half-price area, with a banner and a product list loaded through WuZhePresenter plus a
 * "more" link. initWidget wires the title bar's back action and the list and banner clicks, then
 * requests data once. getData refills the product rows and banner slides when the response
 * arrives, and slide clicks dispatch on the slide's type.
 */
package com.lm.mly.newa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mall.GlideImageLoader;
import com.lm.mly.mall.activity.ProductOperatedActivity;
import com.lm.mly.mall.entity.WuZheHomeBean;
import com.lm.mly.mall.mvp.contract.WuZheAllContract;
import com.lm.mly.mall.mvp.presenter.WuZhePresenter;
import com.lm.mly.newa.adapter.WuZheListAdapter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.lm.mly.util.CheckCircleUtil;
import com.lm.mly.util.MyListView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter path under which other screens can navigate here.
 */
@Route(path = "/wuzhe/wuZheActivity")
public class WuZheActivity extends BaseMvpAcitivity<WuZheAllContract.View, WuZheAllContract.Presenter> implements WuZheAllContract.View {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.banner_home)
    Banner banner;
    WuZheListAdapter adater;

    List<WuZheHomeBean.DataBean.ListBean> listHuoDong = new ArrayList<>();
    List<WuZheHomeBean.DataBean.SwiperBean> listYImg = new ArrayList<>();
    List<String> listImg = new ArrayList<>();

    @Override
    public WuZheAllContract.Presenter createPresenter() {
        return new WuZhePresenter();
    }

    @Override
    public WuZheAllContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_wuzhe;
    }

    @Override
    protected void initWidget() {
        // Any title bar action closes the screen.
        titlebar.setListener((v, action, extra) -> finish());
        listView.setFocusable(false);
        // getData refills listHuoDong in place and then notifies the adapter, and row clicks index
        // the same list by position.
        adater = new WuZheListAdapter(getContext(), listHuoDong);
        listView.setAdapter(adater);
        mPresenter.getData();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                onItemClickListener(listYImg, position);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withString("product_id", listHuoDong.get(i).get_id())
                        .navigation();
            }
        });
    }

    @OnClick(R.id.tv_more)
    public void toMore() {
        // Opens ProductOperatedActivity with a title, type 5 and from 0 in the extras.
        Intent intent = new Intent(this, ProductOperatedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "五折专区");

        bundle.putInt("type", (int) 5);
        bundle.putInt("from", (int) 0);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getData(WuZheHomeBean entity) {
        listHuoDong.clear();
        listHuoDong.addAll(entity.getData().getList());
        // Redraws the list after the in-place refill.
        adater.notifyDataSetChanged();

        listYImg.clear();
        listYImg.addAll(entity.getData().getSwiper());
        banner.setImageLoader(new GlideImageLoader());
        for (WuZheHomeBean.DataBean.SwiperBean swiperBean : entity.getData().getSwiper()) {
            listImg.add(swiperBean.getImg_url());
        }
        banner.setImages(listImg);
        //开始轮播
        banner.start();
    }

    /**
     * Same type dispatch as the flash-sale fragment's banner handler, except that type 7 shows a
     * short toast and type 9 opens another instance of this activity on top.
     */
    private void onItemClickListener(List<WuZheHomeBean.DataBean.SwiperBean> listAll, int position) {
        Intent intent;
        WuZheHomeBean.DataBean.SwiperBean bean = listAll.get(position);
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
                ToastUtils.showShort("抢单专区");
                break;
            case "8"://积分商城
                intent = new Intent(this, JiFenShopActivity.class);
                startActivity(intent);
                break;
            case "9":
                intent = new Intent(this, WuZheActivity.class);
                startActivity(intent);
                break;
        }
    }
}
