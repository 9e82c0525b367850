/*
 * Binds each row of the user's experience-shop list, showing the shop title and loading its image
 * URL into the row's image view. There is no selection or click state.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.bean.MyExperienceShopBean;

import java.util.List;

/**
 * View: 我的体验店适配器
 */
public class MyExperienceShopAdapter extends BaseQuickAdapter<MyExperienceShopBean.Data, BaseViewHolder> {

    public MyExperienceShopAdapter(@Nullable List<MyExperienceShopBean.Data> data) {
        super(R.layout.item_my_experience_shop, data);
    }

    /**
     * Runs for each visible row; the image loader receives the item's URL as given, so an empty
     * URL is passed through unchanged.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyExperienceShopBean.Data item) {
        helper.setText(R.id.tv_shop_name, item.getTitle());
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), (ImageView) helper.getView(R.id.iv_shop));
    }

}
