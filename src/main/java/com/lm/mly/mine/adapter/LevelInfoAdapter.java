/*
 * Binds each level row: level, title and reward percent text, an icon loaded by URL, and a
 * highlight for the row whose is_def equals 1. The highlighted row gets the highlight text colour
 * and background. Every other row gets the content text colour and white. Both are rewritten on
 * each bind, so recycled rows do not keep another row's highlight.
 */
package com.lm.mly.mine.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.bean.LevelInfoBean;

import java.util.List;

public class LevelInfoAdapter extends BaseQuickAdapter<LevelInfoBean.Data, BaseViewHolder> {
    public LevelInfoAdapter(@Nullable List<LevelInfoBean.Data> data) {
        super(R.layout.item_level_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelInfoBean.Data item) {
        // The reward colour checks is_def exactly equal to 1. Any other value, such as 0 or 2,
        // gets the content colour.
        helper.setText(R.id.tv_item_level, item.getLevel())
                .setText(R.id.tv_item_dj_name, item.getTitle())
                .setText(R.id.tv_item_level_reward, item.getPercent())
                .setTextColor(R.id.tv_item_level_reward,item.getIs_def()== 1 ?
                        mContext.getResources().getColor(R.color.color_fssf4546) : mContext.getResources().getColor(R.color.content_text));

        // The level icon is loaded by URL through the shared ImageLoaderHelper into the row's icon
        // view.
        ImageLoaderHelper.getInstance().load(mContext,item.getImg_url(), (ImageView) helper.getView(R.id.tv_item_level_icon));
        // The highlight background is set for is_def 1 and cleared otherwise, since rows are
        // recycled.
        if (item.getIs_def() == 1){
            helper.setBackgroundColor(R.id.ll_item_level_info,mContext.getResources().getColor(R.color.color_ffecec));
        } else {
            helper.setBackgroundColor(R.id.ll_item_level_info, Color.WHITE);
        }
    }
}
