/*
 * Fills the home page's horizontal recommend strip as an endless loop. getItemCount reports
 * Integer.MAX_VALUE, and getItem and getItemViewType wrap positions with modulo over the real
 * data. For example, with three beans, position 7 shows bean 1. Each card shows a title, short
 * title and image, and tapping it opens product detail with the bean's _id.
 */
package com.lm.mly.mall.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.MallHomeEntity;

import java.util.List;

public class MallRecommendAdapter extends BaseQuickAdapter<MallHomeEntity.ResultDataBean.DataBean, BaseViewHolder> {

    public MallRecommendAdapter(@Nullable List<MallHomeEntity.ResultDataBean.DataBean> data) {
        super(R.layout.fragment_mall_item_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallHomeEntity.ResultDataBean.DataBean item) {
        helper.setText(R.id.tv_recommend_name, item.getTitle())
                .setText(R.id.tv_recommend_description, item.getShort_title());

        ImageView ivRecommend = helper.getView(R.id.iv_recommend);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), ivRecommend);
        helper.getView(R.id.rootView).setOnClickListener(v -> ARouter.getInstance().build("/mall/ProductDetailActivity")
                .withString("product_id", item.get_id())
                .navigation());
    }

    @Override
    public int getItemViewType(int position) {
        // The header count is included, and the result is floored at 1, so the modulo never
        // divides by zero.
        int count = getHeaderLayoutCount() + getData().size();
        if (count <= 0) {
            count = 1;
        }
        position = position % count;
        return super.getItemViewType(position);
    }

    @Nullable
    @Override
    public MallHomeEntity.ResultDataBean.DataBean getItem(int position) {
        // This modulo has no floor: with empty data, mData.size() is 0 and the division throws
        // ArithmeticException.
        position = position % mData.size();
        return getData().get(position);
    }

    //无限循环滚动，位置按数据长度取模
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

}
