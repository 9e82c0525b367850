/*
 * Binds a mall home page made of mixed sections. Each MallMultiEntity's item type picks one layout
 * registered in the constructors, and convert fills that section from item.getData(): a banner, a
 * category grid, a scrolling notice, four activity images, a horizontal recommend strip,
 * two-column product grids, and two partition grids. Taps on the banner, notice, activity slots
 * and second partition grid all go to onItemClickListener, which routes by the bean's type string
 * to an ARouter path, a direct Activity intent, or a sign-in check. The from value is fixed at
 * construction and is forwarded to the product list screen by the "see more" rows of types 5, 6
 * and 7.
 */
package com.lm.mly.mall.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.GlideImageLoader;
import com.lm.mly.mall.entity.MallHomeEntity;
import com.lm.mly.mall.entity.MallMultiEntity;
import com.lm.mly.mall.widget.AutoScrollRecyclerView;
import com.lm.mly.newa.GouWuActivity;
import com.lm.mly.newa.JiFenShopActivity;
import com.lm.mly.newa.MianFeiGouActivity;
import com.lm.mly.newa.PinDanActivity;
import com.lm.mly.newa.QiangGouActivity;
import com.lm.mly.newa.WuZheActivity;
import com.lm.mly.newa.XingYunGouActivity;
import com.lm.mly.util.CheckCircleUtil;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MallHomeAdapter extends BaseMultiItemQuickAdapter<MallMultiEntity, BaseViewHolder> {


    /**
     * The FROM_ values are what the "from" field holds and what reaches the product list screen as
     * its "from" extra. Type 9 always sends FROM_DIRECT, whatever this adapter was built with.
     */
    public static final int FROM_HOME = 0x111;
    public static final int FROM_SHOP = 0x222;
    public static final int FROM_DIRECT = 0x333;
    /**
     * Both constructors overwrite this, so the initial 0 is never seen during binding.
     */
    private int from = 0;
    /**
     * Defaults from to FROM_HOME. Types 5, 6, 7 and 9 share one layout, and convert tells them
     * apart by type. Type 8 is neither registered nor handled in convert.
     */
    public MallHomeAdapter(List<MallMultiEntity> data) {
        super(data);
        from = FROM_HOME;
        addItemType(0, R.layout.empty_layout);
        addItemType(1, R.layout.fragment_mall_banner);
        addItemType(2, R.layout.fragment_mall_category);
        addItemType(3, R.layout.fragment_mall_top_notice);
        addItemType(10, R.layout.fragment_fenqu_one);
        addItemType(11, R.layout.fragment_fenqu_two);
        addItemType(4, R.layout.fragment_mall_activitys);
        addItemType(5, R.layout.fragment_mall_recommend);
        addItemType(7, R.layout.fragment_mall_recommend);
        addItemType(6, R.layout.fragment_mall_recommend);
        addItemType(9, R.layout.fragment_mall_recommend);
    }
    /**
     * Registers the same type-to-layout table as the one-argument constructor. When a section type
     * is added, both tables and the switch in convert must change together.
     */
    public MallHomeAdapter(List<MallMultiEntity> data,int from) {
        super(data);
        this.from = from;
        addItemType(0, R.layout.empty_layout);
        addItemType(1, R.layout.fragment_mall_banner);
        addItemType(2, R.layout.fragment_mall_category);
        addItemType(3, R.layout.fragment_mall_top_notice);
        addItemType(10, R.layout.fragment_fenqu_one);
        addItemType(11, R.layout.fragment_fenqu_two);
        addItemType(4, R.layout.fragment_mall_activitys);
        addItemType(5, R.layout.fragment_mall_recommend);
        addItemType(7, R.layout.fragment_mall_recommend);
        addItemType(6, R.layout.fragment_mall_recommend);
        addItemType(9, R.layout.fragment_mall_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallMultiEntity item) {
        // Created fresh on each bind, so URLs from an earlier bind of a recycled holder do not
        // pile up. Only cases 1 and 4 fill it.
        List<String> imgList = new ArrayList<>();
        switch (item.getItemType()) {
            case 1:
                Banner banner = helper.getView(R.id.banner_home);
                //设置图片加载器
                banner.setImageLoader(new GlideImageLoader());
                //设置图片集合
                for (MallHomeEntity.ResultDataBean.DataBean dataBean : item.getData()) {
                    // One URL is added per bean in data order, so banner position n matches
                    // item.getData().get(n) in the click listener below.
                    imgList.add(dataBean.getImg_url());
                }
                banner.setImages(imgList);
                //banner设置方法全部调用完毕时最后调用
                banner.start();
                // The position from the banner indexes the same list the images came from. For
                // example, with three beans, tapping the second image routes bean 1.
                banner.setOnBannerListener(position -> onItemClickListener(item.getData(),position));
                break;
            case 2:
                // Four-column grid. A new layout manager and adapter are made on each bind, so the
                // rows reflect only the current item.
                RecyclerView.LayoutManager categoryManager = new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL,
                        false);
                RecyclerView rvCategory = helper.getView(R.id.rv_category);
                rvCategory.setLayoutManager(categoryManager);
                // The inner adapter gets a copy, so changes it makes to its list do not touch the
                // entity's list.
                List<MallHomeEntity.ResultDataBean.DataBean> categoryList = new ArrayList<>(
                        item.getData());
                MallCategoryAdapter categoryAdapter = new MallCategoryAdapter(categoryList);
                categoryAdapter.openLoadAnimation();
                rvCategory.setAdapter(categoryAdapter);
                categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                    MallHomeEntity.ResultDataBean.DataBean categoryBean = (MallHomeEntity.ResultDataBean.DataBean) adapter.getData().get(position);
                    // A category id of "0" opens the all-categories screen. Any other id opens the
                    // filtered product list with that bean's own id and level.
                    if (categoryBean.get_id().equals("0")) {
                        ARouter.getInstance().build("/mall/categoryAllActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/mall/productAllFilterActivity")
                                .withString("category_id", categoryBean.get_id())
                                .withString("level", categoryBean.getLevel())
                                .navigation();
                    }

                });
                break;
            case 3:
                ImageView imageView = helper.getView(R.id.iv_top_notice);
                MarqueeView marqueeView = helper.getView(R.id.tv_mall_notice);
                ImageLoaderHelper.getInstance().load(mContext, item.getImg(), imageView);
                List<String> strings = new ArrayList<>();
                // Numbering starts at 1. Beans titled A, B and C become "1.A", "2.B" and "3.C".
                int iteration = 1;
                for (MallHomeEntity.ResultDataBean.DataBean bean : item.getData()) {
                    strings.add(iteration + "." + bean.getTitle());
                    iteration++;
                }
                marqueeView.startWithList(strings);
                // The second call passes the enter and exit animations used for the scrolling
                // lines.
                marqueeView.startWithList(strings, R.anim.anim_bottom_in, R.anim.anim_top_out);
                // The marquee position matches item.getData() because the strings were built in
                // the same order.
                marqueeView.setOnItemClickListener((position, textView) -> onItemClickListener(item.getData(),position));
                break;
            case 4:
                for (MallHomeEntity.ResultDataBean.DataBean bean : item.getData()) {
                    imgList.add(bean.getImg_url());
                }
                // setActivitys hides views whenever there are fewer than four images. With fewer
                // than four entries, tapping a hidden slot cannot happen. A visible slot beyond
                // the data size would throw in onItemClickListener.
                setActivitys(helper, imgList);
                ImageView ivActivitys1 = helper.getView(R.id.iv_activity_1);
                ImageView ivActivitys2 = helper.getView(R.id.iv_activity_2);
                ImageView ivActivitys3 = helper.getView(R.id.iv_activity_3);
                ImageView ivActivitys4 = helper.getView(R.id.iv_activity_4);
                // Each slot passes a fixed index 0–3 into item.getData(). The slots line up with
                // the images setActivitys loaded in list order, so slot n opens bean n-1.
                ivActivitys1.setOnClickListener(v -> {
                    onItemClickListener(item.getData(),0);
                });
                ivActivitys2.setOnClickListener(v -> {
                    onItemClickListener(item.getData(),1);
                });
                ivActivitys3.setOnClickListener(v -> {
                    onItemClickListener(item.getData(),2);
                });
                ivActivitys4.setOnClickListener(v -> {
                    onItemClickListener(item.getData(),3);
                });
                break;
            case 5:
                // Horizontal strip. MallRecommendAdapter reports Integer.MAX_VALUE items and wraps
                // positions, so the strip loops, and start() is called only after the adapter is
                // attached.
                RecyclerView.LayoutManager recommendManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                AutoScrollRecyclerView rvRecommend = helper.getView(R.id.rv_recommend);
                rvRecommend.setLayoutManager(recommendManager);
                MallRecommendAdapter recommendAdapter = new MallRecommendAdapter(item.getData());
                recommendAdapter.openLoadAnimation();
                rvRecommend.setAdapter(recommendAdapter);
                ImageView ivTitle = helper.getView(R.id.iv_list_title);
                ImageLoaderHelper.getInstance().load(mContext, item.getImg(), ivTitle);
                // BaseViewHolder.setGone(id, false) hides the view and true shows it. This hides
                // the bottom text and shows the "see more" row.
                helper.setGone(R.id.tv_mall_see_more_bottom, false).setGone(R.id.ll_see_more, true);
                LinearLayout tvSeeMore = helper.getView(R.id.ll_see_more);
                tvSeeMore.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", item.getTitle());
                    // The recommend strip always asks the product list for type 4 and forwards
                    // this adapter's from value.
                    bundle.putInt("type", 4);
                    bundle.putString("_id", item.getModel_id());
                    bundle.putInt("from", from);
                    ARouter.getInstance().build("/mall/productOperatedActivity").with(bundle).navigation();
                });
                rvRecommend.start();
                break;
            // Types 7 and 6 fall through into 9 and share the two-column grid. They differ only in
            // the bundle their "see more" click builds.
            case 7:
            case 6:
                //左标题图片//列表
            case 9:
                ImageView ivTitleCenter = helper.getView(R.id.iv_list_title);
                ImageLoaderHelper.getInstance().load(mContext, item.getImg(), ivTitleCenter);
                RecyclerView.LayoutManager selfOperatedManager = new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false);
                RecyclerView rvSelfOperated = helper.getView(R.id.rv_recommend);
                rvSelfOperated.setLayoutManager(selfOperatedManager);
                // The item type is passed on, so the inner adapter gets the section type as well
                // as the data.
                MallSelfAndHotAdapter selfAndHotAdapter = new MallSelfAndHotAdapter(item.getData(), item.getItemType());
                selfAndHotAdapter.openLoadAnimation();
                rvSelfOperated.setAdapter(selfAndHotAdapter);
                helper.setGone(R.id.tv_mall_see_more_bottom, false).setGone(R.id.ll_see_more, true);
                LinearLayout tvSeeMoreBottom = helper.getView(R.id.ll_see_more);
                tvSeeMoreBottom.setOnClickListener(v -> {
                    // Section 7 sends type 0, section 6 sends type 4, and section 9 sends type 2
                    // with from forced to FROM_DIRECT. Each reads item at click time from the
                    // captured variable.
                    if (item.getItemType() == 7) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getTitle());
                        bundle.putInt("type", 0);
                        bundle.putString("_id", item.getModel_id());
                        bundle.putInt("from", from);
                        ARouter.getInstance().build("/mall/productOperatedActivity").with(bundle).navigation();
                    } else if (item.getItemType() == 6) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getTitle());
                        bundle.putString("_id", item.getModel_id());
                        bundle.putInt("type", 4);
                        bundle.putInt("from", from);
                        ARouter.getInstance().build("/mall/productOperatedActivity").with(bundle).navigation();
                    } else if (item.getItemType() == 9) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getTitle());
                        bundle.putString("_id", item.getModel_id());
                        bundle.putInt("type", 2);
                        bundle.putInt("from", FROM_DIRECT);
                        ARouter.getInstance().build("/mall/productOperatedActivity").with(bundle).navigation();
                    }
                });
                break;
            // First partition: a title over a two-column grid of a copied list, with no tap
            // handling set here.
            case 10:
                TextView tv_name=  helper.getView(R.id.tv_name);
                tv_name.setText(item.getTitle());
                RecyclerView.LayoutManager oneManager = new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL,
                        false);
                RecyclerView oneRy = helper.getView(R.id.rv_fenqu_one);
                oneRy.setLayoutManager(oneManager);
                List<MallHomeEntity.ResultDataBean.DataBean> oneList = new ArrayList<>(
                        item.getData());
                FenQuOneAdapter oneAdapter = new FenQuOneAdapter(oneList);
                oneAdapter.openLoadAnimation();
                oneRy.setAdapter(oneAdapter);
                break;
            // Second partition: four columns. Taps resolve against item.getData() rather than the
            // copy, which is fine because twoList holds the same beans in the same order.
            case 11:
                TextView tv_names=  helper.getView(R.id.tv_name);
                tv_names.setText(item.getTitle());
                RecyclerView.LayoutManager twoManager = new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL,
                        false);
                RecyclerView twoRy = helper.getView(R.id.rv_fenqu_two);
                twoRy.setLayoutManager(twoManager);
                List<MallHomeEntity.ResultDataBean.DataBean> twoList = new ArrayList<>(
                        item.getData());
                FenQuTwoAdapter twoAdapter = new FenQuTwoAdapter(twoList);
                twoAdapter.openLoadAnimation();
                twoRy.setAdapter(twoAdapter);
                twoAdapter.setOnItemClickListener((adapter, view, position) -> {
                    MallHomeEntity.ResultDataBean.DataBean categoryBean = (MallHomeEntity.ResultDataBean.DataBean) adapter.getData().get(position);
                    onItemClickListener(item.getData(),position);
                });
                break;
            // Type 0 uses the empty layout and, like any other unhandled type, binds nothing.
            default:
                break;
        }
    }

    /**
     * Fills up to four activity slots. One image hides the right column and slot 2. Two images
     * hide only the right column. Three images hide slot 4. An empty list hides every slot.
     * Slots hidden by an earlier bind are shown again first.
     */
    @SuppressLint("CheckResult")
    private void setActivitys(BaseViewHolder helper, List<String> imags) {
        ImageView ivActivitys1 = helper.getView(R.id.iv_activity_1);
        ImageView ivActivitys2 = helper.getView(R.id.iv_activity_2);
        ImageView ivActivitys3 = helper.getView(R.id.iv_activity_3);
        ImageView ivActivitys4 = helper.getView(R.id.iv_activity_4);
        LinearLayout ll_activitys_right = helper.getView(R.id.ll_activitys_right);
        // Visibility is reset before branching because a recycled holder may still carry GONE from
        // a previous bind. Slot 3 is never made GONE here, so it needs no reset.
        ll_activitys_right.setVisibility(View.VISIBLE);
        ivActivitys1.setVisibility(View.VISIBLE);
        ivActivitys2.setVisibility(View.VISIBLE);
        ivActivitys4.setVisibility(View.VISIBLE);
        // Only the first four URLs are loaded. With six URLs, indexes 4 and 5 are ignored, and
        // with three, slot 4 is hidden and slots 1–3 get indexes 0–2.
        int imgSize = imags.size();
        if (imgSize > 0) {
            if (imgSize == 1) {
                //把其他全部都gone掉
                ll_activitys_right.setVisibility(View.GONE);
                ivActivitys2.setVisibility(View.GONE);
                Glide.with(mContext).load(imags.get(0)).into(ivActivitys1);
            } else if (imgSize == 2) {
                ll_activitys_right.setVisibility(View.GONE);
                Glide.with(mContext).load(imags.get(0)).into(ivActivitys1);
                Glide.with(mContext).load(imags.get(1)).into(ivActivitys2);
            } else if (imgSize == 3) {
                ivActivitys4.setVisibility(View.GONE);
                Glide.with(mContext).load(imags.get(0)).into(ivActivitys1);
                Glide.with(mContext).load(imags.get(1)).into(ivActivitys2);
                Glide.with(mContext).load(imags.get(2)).into(ivActivitys3);
            } else {
                Glide.with(mContext).load(imags.get(0)).into(ivActivitys1);
                Glide.with(mContext).load(imags.get(1)).into(ivActivitys2);
                Glide.with(mContext).load(imags.get(2)).into(ivActivitys3);
                Glide.with(mContext).load(imags.get(3)).into(ivActivitys4);
            }
        } else {
            ll_activitys_right.setVisibility(View.GONE);
            ivActivitys1.setVisibility(View.GONE);
            ivActivitys2.setVisibility(View.GONE);
        }
    }


    /**
     * Routes a tapped bean by its type string. position must be below dataBeans.size(), or get
     * throws IndexOutOfBoundsException. Each bean is serialized with Gson and logged at error
     * level before routing. A null type string makes the String switch throw NullPointerException.
     */
    public void onItemClickListener(List<MallHomeEntity.ResultDataBean.DataBean> dataBeans,int position) {
        MallHomeEntity.ResultDataBean.DataBean dataBean =   dataBeans.get(position);
        Gson gson = new Gson();
        String strJson = gson.toJson(dataBean);
        Log.e("123123",strJson);
        switch (dataBean.getType()) {//1公告，2连接,3商品,5 预售,6签到,7抢购,8积分商城,11免费购,9无辙,10幸运购
            case "1":
                // For notices, link_url carries the notice id and is sent as "_id".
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
                // For products, link_url carries the product id.
                ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withString("product_id", dataBean.getLink_url())
                        .navigation();
                break;
            case "5":
                ARouter.getInstance().build("/mall/mallPreSaleActivity")
                        .navigation();
                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "7":
                // These entries start the screen with an explicit Intent on mContext instead of an
                // ARouter path, and carry no extras.
                Intent qiangGouIntent = new Intent(mContext, QiangGouActivity.class);
                mContext.startActivity(qiangGouIntent);
                break;
            case "8":
                Intent jiFenIntent = new Intent(mContext, JiFenShopActivity.class);
                mContext.startActivity(jiFenIntent);
                break;
            case "11":
                Intent mianFeiIntent = new Intent(mContext, MianFeiGouActivity.class);
                mContext.startActivity(mianFeiIntent);
                break;
            case "9":
                Intent wuZheIntent = new Intent(mContext, WuZheActivity.class);
                mContext.startActivity(wuZheIntent);
                break;
            case "10":
                Intent xingYunIntent = new Intent(mContext, XingYunGouActivity.class);
                mContext.startActivity(xingYunIntent);
                break;
            case "13":
                Intent pinDanIntent = new Intent(mContext, PinDanActivity.class);
                mContext.startActivity(pinDanIntent);
                break;
            case "12":
                //分类模版跳转
                if (dataBean.getLink_url().equals("0")) {
                    ARouter.getInstance().build("/mall/categoryAllActivity").navigation();
                } else {
                    ARouter.getInstance().build("/mall/productAllFilterActivity")
                            .withString("category_id", dataBean.getLink_url())
                            .withString("level", "1")
                            .navigation();
                }
                break;
            case "14":
                Intent gouWuIntent = new Intent(mContext, GouWuActivity.class);
                mContext.startActivity(gouWuIntent);
                break;
            // Type 4 and any unlisted type do nothing on tap.
            case "4":
                break;
            default:
                break;
        }
    }
}
