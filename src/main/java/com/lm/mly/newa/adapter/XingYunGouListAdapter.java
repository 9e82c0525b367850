/*
 * Binds each lucky-buy entry into item_xingyungou_list rows, showing title, delivery fee, original
 * price, places left, price, a progress bar and the product image.
 */
package com.lm.mly.newa.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.XingYunGouListEntity;

import java.util.List;

public class XingYunGouListAdapter extends BaseQuickAdapter<XingYunGouListEntity.DataBean, BaseViewHolder> {
    public XingYunGouListAdapter(@Nullable List<XingYunGouListEntity.DataBean> data) {
        super(R.layout.item_xingyungou_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XingYunGouListEntity.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_peisongfei, "配送费：" + item.getDispatch_price())
                .setText(R.id.tv_old_price, "原价￥" + item.getOriginal_price())
                .setText(R.id.tv_size, "仅剩" + item.getLeave_num() + "名" )
                .setText(R.id.tv_price, item.getPrice());

        // Integer.valueOf turns all_num into the bar's maximum and leave_num into its progress.
        // For example, all_num 100 and leave_num 30 fill 30 of 100, so the bar shows places left,
        // matching the tv_size text. A value that does not parse as an integer throws here.
        ProgressBar progressBar = helper.getView(R.id.progressDownload);
        progressBar.setMax(Integer.valueOf(item.getAll_num()));
        progressBar.setProgress(Integer.valueOf(item.getLeave_num()));

        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), imageView);
    }
}
