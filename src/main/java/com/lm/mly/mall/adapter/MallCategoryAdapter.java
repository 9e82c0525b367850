/*
 * Shows category tiles, each an icon loaded from img_url with its title beneath.
 */
package com.lm.mly.mall.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.MallHomeEntity;

import java.util.List;

public class MallCategoryAdapter extends BaseQuickAdapter<MallHomeEntity.ResultDataBean.DataBean, BaseViewHolder> {

    public MallCategoryAdapter(@Nullable List<MallHomeEntity.ResultDataBean.DataBean> data) {
        super(R.layout.fragment_mall_item_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallHomeEntity.ResultDataBean.DataBean item) {

        ImageView imageView = helper.getView(R.id.top_category_7);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), imageView);
        helper.setText(R.id.tv_category_name, item.getTitle());


    }

    /**
     * Reports at most eight items, so a list of ten shows only the first eight. This adapter sets
     * no click handling of its own.
     */
    @Override
    public int getItemCount() {
        return mData.size() <= 8 ? mData.size() : 8;
    }


}
