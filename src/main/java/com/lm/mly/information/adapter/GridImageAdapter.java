/*
 * Feeds a RecyclerView grid with one cell per chosen picture, each loaded from its compressed
 * path, followed by one extra cell for adding pictures. Clicks on the add cell go to the listener
 * given at construction. Clicks on a picture go to the optional item listener, together with the
 * picture's position at click time.
 */
package com.lm.mly.information.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen pictures, then a cell that adds pictures.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts empty, so the grid shows only the add cell until setList is called.
     */
    private List<LocalMedia> list = new ArrayList<>();

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        mContext = context;
        mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the caller's list itself, not a copy. The grid reflects changes only after the
        // adapter is notified.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // One cell more than the number of pictures, for the trailing add cell. For example, 3
        // pictures give 4 cells: positions 0 to 2 are pictures and position 3 is the add cell.
        return list.size() + 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position equal to list.size() is the add cell; with an empty list, that is position
        // 0.
        if (position == list.size()) {
            holder.image.setImageResource(R.drawable.zones_add_image);
            // The add listener is called with no null check, so the constructor must be given a
            // non-null one.
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
        } else {
            ImageLoaderHelper.getInstance().load(mContext, list.get(position).getCompressPath(), holder.image);
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // Reads the holder's position when the click happens rather than the position
                    // it was bound at, so the index still matches after items shift.
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_image);
        }
    }
}
