/*
 * Shows a points-shop screen made of a banner, an activity list and a recommended grid, all filled
 * from one presenter response. initWidget hands each adapter its backing list, wires the click
 * handlers and asks the presenter for data. The presenter answers through getData, which refills
 * those same lists and rebuilds the banner. List and grid taps open the product detail route with
 * a jifen flag. Banner taps are dispatched by the swiper's type, and the tv_more button opens
 * JiFenOperatedActivity.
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
import com.lm.mly.mall.entity.JiFenHomeBean;
import com.lm.mly.mall.mvp.contract.JiFenAllContract;
import com.lm.mly.mall.mvp.presenter.jiFenPresenter;
import com.lm.mly.newa.adapter.GridViewXHAdapter;
import com.lm.mly.newa.adapter.JiFenHuoDongListAdapter;
import com.lm.mly.titlebar.widget.CommonTitleBar;
import com.lm.mly.util.CheckCircleUtil;
import com.lm.mly.util.MyGridView;
import com.lm.mly.util.MyListView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/jiFenShopActivity")
public class JiFenShopActivity extends BaseMvpAcitivity<JiFenAllContract.View,JiFenAllContract.Presenter> implements JiFenAllContract.View {
    /**
     * Supplies the presenter kept in mPresenter; initWidget calls getData on it.
     */
    @Override
    public JiFenAllContract.Presenter createPresenter() {
        return new jiFenPresenter();
    }

    /**
     * The activity is its own view, so presenter results come back through getData(JiFenHomeBean).
     */
    @Override
    public JiFenAllContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_jifen_shop;
    }


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.banner_home)
    Banner banner;
    JiFenHuoDongListAdapter adater;
    GridViewXHAdapter adater2;
    /**
     * Each adapter gets its list instance once in initWidget; after that the lists are only
     * cleared and refilled, so notifyDataSetChanged is enough to show new content.
     */
    List<JiFenHomeBean.DataBean.ListBean> listHuoDong = new ArrayList<>();
    List<JiFenHomeBean.DataBean.RecommendBean> listXH = new ArrayList<>();
    List<JiFenHomeBean.DataBean.SwiperBean> listYImg = new ArrayList<>();
    /**
     * Image URLs handed to the banner, in the same order as the swiper entries.
     */
    List<String> listImg = new ArrayList<>();

    @Override
    protected void initWidget() {
        // Every title bar action, whatever its type, simply closes the screen.
        titlebar.setListener((v, action, extra) -> finish());
        listView.setFocusable(false);
        adater = new JiFenHuoDongListAdapter(getContext(),listHuoDong);
        listView.setAdapter(adater);
        adater2 = new GridViewXHAdapter(getContext(),listXH);
        gridView.setAdapter(adater2);
        // The request goes out before the click listeners are attached; its results arrive later
        // through getData.
        mPresenter.getData();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner position is used to index listYImg, so the banner images and that
                // list must follow the same order.
                onItemClickListener(listYImg,position);

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes listHuoDong, which must hold the adapter's rows in order;
                // the jifen extra is always "1" here, unlike banner-driven product opens.
                ARouter.getInstance()
                        .build("/mall/ProductDetailActivity")
                        .withString("product_id", listHuoDong.get(position).get_id())
                        .withString("jifen", "1")
                        .navigation();
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same as the list click, but indexed into listXH, the grid's backing list.
                ARouter
                        .getInstance()
                        .build("/mall/ProductDetailActivity")
                        .withString("product_id", listXH.get(position).get_id())
                        .withString("jifen", "1")
                        .navigation();
            }
        });

    }

    @Override
    protected void processLogic() {

    }


    @OnClick(R.id.tv_more)
    public void toMore(){
        // Opens JiFenOperatedActivity directly with a fixed title, type 5 and from 0 as bundle
        // extras.
        Intent intent =new Intent(JiFenShopActivity.this,JiFenOperatedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title","贡献值专区");
        bundle.putInt("type",5);
        bundle.putInt("from",0);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void getData(JiFenHomeBean entity) {
        listXH.clear();
        listXH.addAll(entity.getData().getRecommend());
        adater2.notifyDataSetChanged();
        listHuoDong.clear();
        listHuoDong.addAll(entity.getData().getList());
        adater.notifyDataSetChanged();
        listYImg.clear();
        listYImg.addAll(entity.getData().getSwiper());
        banner.setImageLoader(new GlideImageLoader());
        for (JiFenHomeBean.DataBean.SwiperBean dataBean : entity.getData()
                .getSwiper()) {
            listYImg.add(dataBean);
            listImg.add(dataBean.getImg_url());
        }
        banner.setImages(listImg);
        banner.start();
    }



    /**
     * Picks the swiper at position and routes by its type string: types 1–3 pass link_url as _id,
     * url or product_id; 5 opens the presale route with no extras; 6 runs the circle check; 7
     * shows a toast; 8 reopens this screen; 9 opens WuZheActivity. For example, type "3" with
     * link_url "abc" opens product detail with product_id "abc". Any other value does nothing, and
     * a null type throws, because switch on a null String does.
     */
    private void onItemClickListener(List<JiFenHomeBean.DataBean.SwiperBean> dataBeans, int position) {
        JiFenHomeBean.DataBean.SwiperBean dataBean = dataBeans.get(position);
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

        }
    }
}
