/*
 * Fills the shared zone cell for each recommend entry of the points home data by giving
 * ZoneListAdapter the entry's title and image URL; inflating, recycling and image loading are all
 * done by the base class.
 */
package com.lm.mly.newa.adapter;

import android.content.Context;

import com.lm.mly.mall.entity.JiFenHomeBean;

import java.util.List;

/**
 * Cells of the points mall's recommend grid: image and name.
 */
public class GridViewXHAdapter extends ZoneListAdapter<JiFenHomeBean.DataBean.RecommendBean> {

    public GridViewXHAdapter(Context context, List<JiFenHomeBean.DataBean.RecommendBean> list) {
        super(context, list);
    }

    @Override
    String title(JiFenHomeBean.DataBean.RecommendBean item) {
        return item.getTitle();
    }

    @Override
    String image(JiFenHomeBean.DataBean.RecommendBean item) {
        return item.getImg_url();
    }
}
