/*
 * Shows each open group buy of a product in item_group_buy: the starter's name and avatar and how
 * many places are still missing. Tap handling is attached by the list popup that uses it.
 */
package com.lm.mly.popup.groupbuy;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.ProductDetailGroup;

import java.util.List;

/**
 * Open group buys of a product: starter and the places left; a tap opens the group.
 */
public class GroupBuyAdapter extends BaseQuickAdapter<ProductDetailGroup.ListBean, BaseViewHolder> {

    public GroupBuyAdapter(List<ProductDetailGroup.ListBean> data) {
        super(R.layout.item_group_buy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailGroup.ListBean item) {
        // Builds "still N people short of forming the group" from leave_num; for leave_num 2 the
        // line reads "还差2人成团".
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_leave, "还差" + item.getLeave_num() + "人成团");
        ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
    }
}
