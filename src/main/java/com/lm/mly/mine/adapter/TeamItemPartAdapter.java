/*
 * Binds each team member row, showing nickname, join time and avatar image. Each row reads only
 * its own item.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.bean.TeamItemPartBean;

import java.util.List;

public class TeamItemPartAdapter extends BaseQuickAdapter<TeamItemPartBean, BaseViewHolder> {
    public TeamItemPartAdapter(@Nullable List<TeamItemPartBean> data) {
        super(R.layout.item_team_part, data);
    }

    /**
     * The avatar URL is handed to the shared image loader as is; this adapter has no selection or
     * click state.
     */
    @Override
    protected void convert(BaseViewHolder helper, TeamItemPartBean item) {
        helper.setText(R.id.tv_team_part_name, item.getNick_name())
                .setText(R.id.tv_team_part_time, item.getCreate_time());
        ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_team_part_head));
    }
}
