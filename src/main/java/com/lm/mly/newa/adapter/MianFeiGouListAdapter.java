/*
 * Binds each free-buy entry into item_mianfeigou_list: title, delivery fee, original price with a
 * ￥ sign, remaining stock with units, price and image.
 */
package com.lm.mly.newa.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.bean.MianFeiGouBean;
import com.lm.mly.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class MianFeiGouListAdapter extends BaseQuickAdapter<MianFeiGouBean.DataBean, BaseViewHolder> {
    public MianFeiGouListAdapter(@Nullable List<MianFeiGouBean.DataBean> data) {
        super(R.layout.item_mianfeigou_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MianFeiGouBean.DataBean item) {
        // Stock is wrapped as "仅剩" + stock + "份"; for example, stock 3 shows 仅剩3份. The price field
        // is set raw with no prefix.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_peisongfei, "配送费：" + item.getDispatch_price())
                .setText(R.id.tv_old_price, "原价￥" + item.getOriginal_price())
                .setText(R.id.tv_size, "仅剩" + item.getStock() + "份" )
                .setText(R.id.tv_price, item.getPrice());
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), imageView);
    }
}
