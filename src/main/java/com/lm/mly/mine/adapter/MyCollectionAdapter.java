/*
 * Binds each saved-item row from its data item, filling title, price, coin count, product image
 * and the shared coin icon taken from the app model. A checkbox per row is shown or hidden by one
 * adapter-wide flag, while its ticked state comes from the item. changeState sets the flag and
 * rebinds every row.
 */
package com.lm.mly.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mine.bean.MyCollectionBean;

import java.util.List;

/**
 * View: 我的收藏适配器
 */
public class MyCollectionAdapter extends BaseQuickAdapter<MyCollectionBean.Data, BaseViewHolder> {

    /**
     * Edit-mode flag shared by all rows; false keeps every checkbox hidden until changeState(true)
     * is called.
     */
    private boolean show = false;

    public MyCollectionAdapter(@Nullable List<MyCollectionBean.Data> data) {
        super(R.layout.item_my_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionBean.Data item) {
        // BaseViewHolder.setGone makes the checkbox VISIBLE when show is true and GONE otherwise.
        helper.setGone(R.id.cb_inner, show);
        helper.setChecked(R.id.cb_inner, item.isCheck());
        helper.setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_product_price, item.getPrice())
                .setText(R.id.tv_sjy_num, item.getCoin());
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), (ImageView) helper.getView(R.id.riv_product));
        ImageLoaderHelper.getInstance().load(mContext, App.getModel().getCoin_url(), (ImageView) helper.getView(R.id.iv_product_sjy));
    }

    /**
     * notifyDataSetChanged is needed so rows already on screen are rebound and pick up the new
     * flag.
     */
    public void changeState(boolean showCheck) {
        show = showCheck;
        notifyDataSetChanged();
    }
}
