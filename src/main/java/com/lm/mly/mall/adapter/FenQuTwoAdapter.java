/*
 * Shows section entries as tiles, each with an image loaded from img_url and a title below it.
 */
package com.lm.mly.mall.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.MallHomeEntity;

import java.util.List;

public class FenQuTwoAdapter  extends BaseQuickAdapter<MallHomeEntity.ResultDataBean.DataBean, BaseViewHolder> {

    public FenQuTwoAdapter( @Nullable List<MallHomeEntity.ResultDataBean.DataBean> data) {
        super(R.layout.item_fenqu_two, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MallHomeEntity.ResultDataBean.DataBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        TextView view = helper.getView(R.id.tv_title);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), iv_img);
        helper.setText(R.id.tv_title, item.getTitle());
    }

    /**
     * Caps the count at eight, so only the first eight entries are ever bound. A shorter list is
     * shown in full.
     */
    @Override
    public int getItemCount() {
        return mData.size() <= 8 ? mData.size() : 8;
    }
}
