/*
 * Binds tracking entries to item_wuliu rows as a vertical timeline. Each row shows the entry's
 * text and time. The first row gets a highlighted dot, and the last row hides its connector line.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mine.bean.WuLiuBean;

import java.util.List;

public class WuLiuAdapter extends BaseQuickAdapter<WuLiuBean.DataBean, BaseViewHolder> {
    List<WuLiuBean.DataBean> list;

    public WuLiuAdapter(@Nullable List<WuLiuBean.DataBean> data) {
        super(R.layout.item_wuliu, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, WuLiuBean.DataBean item) {
        ImageView iv_cir = helper.getView(R.id.iv_cir);
        TextView tv_line = helper.getView(R.id.tv_line);
        helper.setText(R.id.tv_content, item.getContext())
                .setText(R.id.tv_time, item.getTime());
        // Both branches set the image because row views are recycled. Position 0 gets the blue dot
        // and every other row gets the grey one.
        if (helper.getAdapterPosition() == 0) {
            iv_cir.setImageResource(R.drawable.bg_circle_blue);
        } else {
            iv_cir.setImageResource(R.drawable.bg_circle_d2);
        }

        // The size comes from the list passed to the constructor. With 3 entries, positions 0 and
        // 1 keep the line and position 2 hides it.
        if (helper.getAdapterPosition() == list.size() - 1) {
            tv_line.setVisibility(View.GONE);
        } else {
            tv_line.setVisibility(View.VISIBLE);
        }
    }
}
