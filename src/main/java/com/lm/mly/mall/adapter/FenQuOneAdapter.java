/*
 * Renders section cards, each with a title and up to two ad images, and turns a tap on an ad image
 * into navigation. convert picks how many images to show from the size of the ad list, switches
 * between a red and a plain title, and attaches click listeners that pass the tapped ad to
 * onItemClickListener. That method chooses an ARouter route or a direct activity start from the
 * ad's type. getItemCount caps the list at eight cards.
 */
package com.lm.mly.mall.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.MallHomeEntity;
import com.lm.mly.newa.JiFenShopActivity;
import com.lm.mly.newa.MianFeiGouActivity;
import com.lm.mly.newa.QiangGouActivity;
import com.lm.mly.newa.XingYunGouActivity;
import com.lm.mly.util.CheckCircleUtil;

import java.util.List;

public class FenQuOneAdapter extends BaseQuickAdapter<MallHomeEntity.ResultDataBean.DataBean, BaseViewHolder> {

    public FenQuOneAdapter(@Nullable List<MallHomeEntity.ResultDataBean.DataBean> data) {
        super(R.layout.item_fenqu_one, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallHomeEntity.ResultDataBean.DataBean item) {
        ImageView iv1 = helper.getView(R.id.iv1);
        ImageView iv2 = helper.getView(R.id.iv2);
        LinearLayout ll_img = helper.getView(R.id.ll_img);
        TextView tv_title= helper.getView(R.id.tv_title);
        TextView tv_red_title= helper.getView(R.id.tv_red_title);
        // Two or more ads fill both images. Exactly one ad fills iv1 and clears iv2, so a reused
        // row shows no leftover picture. No ads hides the whole image row. Ads after the second
        // are never shown.
        if (item.getAd().size()>=2){
            ll_img.setVisibility(View.VISIBLE);
            ImageLoaderHelper.getInstance().load(mContext, item.getAd().get(0).getImg_url(), iv1);
            ImageLoaderHelper.getInstance().load(mContext, item.getAd().get(1).getImg_url(), iv2);
        }else if (item.getAd().size()>=1){
            ll_img.setVisibility(View.VISIBLE);
            ImageLoaderHelper.getInstance().load(mContext, item.getAd().get(0).getImg_url(), iv1);
            iv2.setImageDrawable(null);
        }else {
            ll_img.setVisibility(View.GONE);
        }
        Log.e("123123biaoti",item.getTitle());
        // Only the exact string "1" selects the red title; any other value, including null, shows
        // the plain title. The other title view is set GONE, so only one title is visible at a
        // time.
        if ("1".equals(item.getIs_red())){
            tv_red_title.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            tv_red_title.setText(item.getTitle());
        }else {
            tv_red_title.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title, item.getTitle());
        }

        // The ad list size is checked again when the image is tapped, so tapping an image that has
        // no matching ad does nothing.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getAd().size()>=1){
                    onItemClickListener(item.getAd().get(0),0);
                }
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getAd().size()>=2){
                    onItemClickListener(item.getAd().get(1),1);
                }
            }
        });
    }

    /**
     * Logs the ad as JSON, then routes by its type string. Type 1 opens a notice detail, 2 a web
     * page and 3 a product detail, each passing link_url as the id, url or product_id. Type 5
     * opens the presale route with no extras, and 6 calls CheckCircleUtil with an empty string.
     * Types 7, 8, 10 and 11 start activities directly through mContext, and 12 branches on
     * link_url. Type 4 and any unlisted type cause no navigation.
     */
    public void onItemClickListener(MallHomeEntity.ResultDataBean.DataBean.AdBean dataBean, int position) {
        Gson gson=new Gson();
        String strJson = gson.toJson(dataBean);
        Log.e("123123",strJson);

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
            case "4":
                break;
            case "5":
                // 预售
                ARouter.getInstance()
                        .build("/mall/mallPreSaleActivity")
                        .navigation();
                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "7":
                // 抢购专区
                Intent intent = new Intent(mContext, QiangGouActivity.class);
                mContext.startActivity(intent);
                break;
            case "8":
                Intent intent00 = new Intent(mContext, JiFenShopActivity.class);
                mContext.startActivity(intent00);
                break;
            case "11":
                // 免费购
                Intent intent2 = new Intent(mContext, MianFeiGouActivity.class);
                mContext.startActivity(intent2);
                break;
            case "10":
                // 幸运购
                Intent intent4 = new Intent(mContext, XingYunGouActivity.class);
                mContext.startActivity(intent4);
                break;
            // For type 12, link_url holds a category id. "0" opens the full category page; any
            // other value opens the filtered product list for that id at level "1".
            case "12":
                String clickLinkUrl = dataBean.getLink_url();
                //category_id=0则是分类类目 其他的是点击进入商品列表
                if (clickLinkUrl.equals("0")) {
                    ARouter.getInstance()
                            .build("/mall/categoryAllActivity")
                            .navigation();
                } else {

                    ARouter.getInstance()
                            .build("/mall/productAllFilterActivity")
                            .withString("category_id", dataBean.getLink_url())
                            .withString("level", "1")
                            .navigation();
                }
                break;
        }
    }

    /**
     * Shows at most eight cards: a list of 12 reports 8, and a list of 5 reports 5.
     */
    @Override
    public int getItemCount() {
        return mData.size() <= 8 ? mData.size() : 8;
    }
}
