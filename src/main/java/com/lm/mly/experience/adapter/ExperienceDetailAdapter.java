/*
 * Binds a list of picture URLs to rows of item_experience_recommend, loading each URL into that
 * row's iv_recommend image.
 */
package com.lm.mly.experience.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;

import java.util.List;

/**
 * The store's recommendation pictures, one per row.
 */
public class ExperienceDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExperienceDetailAdapter(List<String> data) {
        // The given list becomes the adapter's data.
        super(R.layout.item_experience_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The load goes through the shared ImageLoaderHelper instance with the adapter's context.
        ImageLoaderHelper.getInstance().load(mContext, item, (ImageView) helper.getView(R.id.iv_recommend));
    }
}
