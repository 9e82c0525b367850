/*
 * Fills the shared zone cell for each activity entry of the points home data by giving
 * ZoneListAdapter the entry's title and image URL; the base class does the view work.
 */
package com.lm.mly.newa.adapter;

import android.content.Context;

import com.lm.mly.mall.entity.JiFenHomeBean;

import java.util.List;

/**
 * Rows of the points mall's activity list: image and name.
 */
public class JiFenHuoDongListAdapter extends ZoneListAdapter<JiFenHomeBean.DataBean.ListBean> {

    public JiFenHuoDongListAdapter(Context context, List<JiFenHomeBean.DataBean.ListBean> list) {
        super(context, list);
    }

    @Override
    String title(JiFenHomeBean.DataBean.ListBean item) {
        return item.getTitle();
    }

    @Override
    String image(JiFenHomeBean.DataBean.ListBean item) {
        return item.getImg_url();
    }
}
