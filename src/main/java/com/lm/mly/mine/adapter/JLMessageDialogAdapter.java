/*
 * Lists participants in item_jl_message_dialog rows, with the avatar loaded by URL into iv_img and
 * the nickname as text.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.bean.DuoBaoMessageBean;

import java.util.List;

public class JLMessageDialogAdapter extends BaseQuickAdapter<DuoBaoMessageBean.DataBean, BaseViewHolder> {
    public JLMessageDialogAdapter(@Nullable List<DuoBaoMessageBean.DataBean> data) {
        super(R.layout.item_jl_message_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DuoBaoMessageBean.DataBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        // The avatar URL is passed to the shared ImageLoaderHelper with the adapter's context.
        ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), imageView);
        helper.setText(R.id.tv_name, item.getNick_name());
    }
}
