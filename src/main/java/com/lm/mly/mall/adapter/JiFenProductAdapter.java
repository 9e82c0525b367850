/*
 * Lists products, one per row, showing the title, stock, sales count, sugar value and a product
 * image. Tapping a row opens the product detail route with the item's _id passed as product_id.
 */
package com.lm.mly.mall.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.mall.entity.JiFenListEntity;

import java.util.List;

public class JiFenProductAdapter extends BaseQuickAdapter<JiFenListEntity.DataBean, BaseViewHolder> {

    /**
     * Lets a caller supply a different row layout. That layout must contain every view id that
     * convert looks up.
     */
    public JiFenProductAdapter(int layoutResId, @Nullable List<JiFenListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public JiFenProductAdapter( @Nullable List<JiFenListEntity.DataBean> data) {
        super(R.layout.fragment_jifen_item_self_operated, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiFenListEntity.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_xianliang, item.getStock())
                .setText(R.id.tv_yiling, item.getSales_nums())
                .setText(R.id.tv_jifen, item.getSugar());
        ImageView imageView = helper.getView(R.id.iv_product);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), imageView);

        // The listener is set on rootView at every bind, so a reused row replaces the previous
        // item's listener and opens the item it now shows.
        helper.getView(R.id.rootView).setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/mall/ProductDetailActivity")
                    .withString("product_id", item.get_id())
                    .navigation();
        });

    }


}
