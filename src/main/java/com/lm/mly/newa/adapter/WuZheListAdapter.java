/*
 * Fills the shared zone cell for each entry of the half-price home data by giving ZoneListAdapter
 * the entry's title and image URL; the base class does the view work.
 */
package com.lm.mly.newa.adapter;

import android.content.Context;

import com.lm.mly.mall.entity.WuZheHomeBean;

import java.util.List;

/**
 * Rows of the half-price list: image and name.
 */
public class WuZheListAdapter extends ZoneListAdapter<WuZheHomeBean.DataBean.ListBean> {

    public WuZheListAdapter(Context context, List<WuZheHomeBean.DataBean.ListBean> list) {
        super(context, list);
    }

    @Override
    String title(WuZheHomeBean.DataBean.ListBean item) {
        return item.getTitle();
    }

    @Override
    String image(WuZheHomeBean.DataBean.ListBean item) {
        return item.getImg_url();
    }
}
