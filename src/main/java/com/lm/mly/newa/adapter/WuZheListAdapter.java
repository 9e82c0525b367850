package com.lm.mly.newa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.WuZheHomeBean;

import java.util.List;

/**
 * Rows of the half-price list: image and name.
 */
public class WuZheListAdapter extends BaseAdapter {

    private Context context;
    private List<WuZheHomeBean.DataBean.ListBean> list;

    public WuZheListAdapter(Context context, List<WuZheHomeBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_zone_list, parent, false);
            holder = new ListViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListViewHolder) convertView.getTag();
        }
        WuZheHomeBean.DataBean.ListBean item = list.get(position);
        holder.tv_title.setText(item.getTitle());
        ImageLoaderHelper.getInstance().load(context, item.getImg_url(), holder.imageView);
        return convertView;
    }
}
