/*
 * Lists KeFuListBean entries, each row showing a round head image loaded from img_url and the
 * title as the name.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.bean.KeFuListBean;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.widget.RoundImageView.RoundImageView;

import java.util.List;

public class KeFuListAdapter extends BaseQuickAdapter<KeFuListBean.DataBean, BaseViewHolder> {
    public KeFuListAdapter(@Nullable List<KeFuListBean.DataBean> data) {
        super(R.layout.item_kefu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeFuListBean.DataBean item) {
        // The cast requires iv_head in item_kefu to be a RoundImageView.
        RoundImageView iv_head = (RoundImageView) helper.getView(R.id.iv_head);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), iv_head);
        helper.setText(R.id.tv_name, item.getTitle());
    }
}
