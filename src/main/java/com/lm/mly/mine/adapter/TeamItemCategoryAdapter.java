/*
 * Shows team category tabs and highlights the one whose adapter position equals the selected
 * index. The highlighted row gets a colored background and enabled text views; every other row
 * gets a white background and disabled text. setSelected changes the index and rebinds all rows.
 */
package com.lm.mly.mine.adapter;

import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mine.bean.TeamItemCategoryBean;

import java.util.List;

public class TeamItemCategoryAdapter extends BaseQuickAdapter<TeamItemCategoryBean, BaseViewHolder> {
    /**
     * -1 highlights no row until setSelected is called.
     */
    private int selected = -1;

    public TeamItemCategoryAdapter(@Nullable List<TeamItemCategoryBean> data) {
        super(R.layout.item_team_category, data);
    }

    /**
     * Context.getDrawable(int) exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, TeamItemCategoryBean item) {
        // Each bind resets both background and enabled state, so recycled views never keep a
        // previous highlight.
        if (selected == helper.getAdapterPosition()) {
            helper.getView(R.id.ll_team_category).setBackground(mContext.getDrawable(R.drawable.bg_color_eed87b));
            helper.getView(R.id.tv_team_category).setEnabled(true);
            helper.getView(R.id.tv_team_category_count).setEnabled(true);
        } else {
            helper.getView(R.id.ll_team_category).setBackground(mContext.getDrawable(R.drawable.bg_mine_white));
            helper.getView(R.id.tv_team_category).setEnabled(false);
            helper.getView(R.id.tv_team_category_count).setEnabled(false);
        }
        // The number goes into tv_team_category and the title into tv_team_category_count.
        helper.setText(R.id.tv_team_category, item.getNum())
                .setText(R.id.tv_team_category_count, item.getTitle());
    }

    /**
     * The full notifyDataSetChanged is needed so the previous highlight is cleared as well as the
     * new one drawn.
     */
    public void setSelected(int postion) {
        selected = postion;
        notifyDataSetChanged();
    }
}
