package com.lm.mly.newa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.JiFenHomeBean;

import java.util.List;

/**
 * Cells of the points mall's recommend grid: image and name.
 */
public class GridViewXHAdapter extends BaseAdapter {

    private Context context;
    private List<JiFenHomeBean.DataBean.RecommendBean> list;

    public GridViewXHAdapter(Context context, List<JiFenHomeBean.DataBean.RecommendBean> list) {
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
        JiFenHomeBean.DataBean.RecommendBean item = list.get(position);
        holder.tv_title.setText(item.getTitle());
        ImageLoaderHelper.getInstance().load(context, item.getImg_url(), holder.imageView);
        return convertView;
    }
}
