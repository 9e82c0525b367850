/*
 * Shows the avatar of each member of a group buy in item_fight_master, for the horizontal member
 * row of the group popup.
 */
package com.lm.mly.popup.groupbuy;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.ProductDetailGroupDetail;

import java.util.List;

/**
 * Avatars of a group buy's members.
 */
public class FightMasterAdapter extends BaseQuickAdapter<ProductDetailGroupDetail.ListBean, BaseViewHolder> {

    public FightMasterAdapter(List<ProductDetailGroupDetail.ListBean> data) {
        super(R.layout.item_fight_master, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailGroupDetail.ListBean item) {
        // The view is cast to ImageView, which assumes iv_avatar is an ImageView in the layout.
        ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
    }
}
