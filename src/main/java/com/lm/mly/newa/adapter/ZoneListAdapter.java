/*
 * Binds a list to the item_zone_list cell for a ListView or GridView. Subclasses supply only how
 * to read a title and an image URL from their item type; getView inflates or reuses a cell, sets
 * the title and loads the image. The list is held by reference, so later changes to it appear only
 * after the owner calls notifyDataSetChanged.
 */
package com.lm.mly.newa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;

import java.util.List;

/**
 * Rows of a zone's list or grid: image and name.
 */
abstract class ZoneListAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> list;

    ZoneListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Hooks called once per bound cell; what they return goes straight into the text view and the
     * image loader.
     */
    abstract String title(T item);

    abstract String image(T item);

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
        // Ids are positions, so they are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder holder;
        // A new cell is inflated only when no recycled view is offered; its holder is kept in the
        // tag so a reused view skips the findViewById work.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_zone_list, parent, false);
            holder = new ListViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListViewHolder) convertView.getTag();
        }
        T item = list.get(position);
        holder.tv_title.setText(title(item));
        // Loads the image on every bind, including on recycled cells, so a reused cell gets the
        // image of its new item.
        ImageLoaderHelper.getInstance().load(context, image(item), holder.imageView);
        return convertView;
    }
}
