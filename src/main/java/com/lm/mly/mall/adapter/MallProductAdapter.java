/*
 * Binds product cards: name, current price, the old price with a "￥" prefix and strikethrough, an
 * extra price field, the product image, and a coin icon whose URL comes from App.model. Tapping
 * the card's root opens product detail with the product id. A card with a non-empty presale end
 * time also shows a "预售" tag and a live countdown from TimerHelper. The CountDownTimer that
 * TimerHelper hands back is stored as a tag on the end-time view, so the next bind of that
 * recycled cell can cancel it.
 */
package com.lm.mly.mall.adapter;

import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.base.App;
import com.lm.mly.component_base.helper.ImageLoaderHelper;
import com.lm.mly.component_base.util.utilcode.util.SpanUtils;
import com.lm.mly.information.util.TimerHelper;
import com.lm.mly.mall.entity.ProductEntity;

import java.util.List;

public class MallProductAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {
    /**
     * Lets a caller supply its own layout, which must contain every view id that convert looks up.
     */
    public MallProductAdapter(int layoutResId, @Nullable List<ProductEntity> data) {
        super(layoutResId, data);
    }

    public MallProductAdapter(@Nullable List<ProductEntity> data) {
        super(R.layout.fragment_mall_item_self_operated, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        helper.setText(R.id.tv_product_name, item.getProduct_name())
                .setText(R.id.tv_current_price, item.getProduct_price())
                .setText(R.id.tv_old_price, new SpanUtils().append("￥" + item.getProduct_price_old()).setStrikethrough().create())
                .setText(R.id.tv_sjy_num, item.getProduct_price_sjy())
                .setGone(R.id.tv_self_operated, false)
                .setGone(R.id.iv_item_shopping,false)
                .addOnClickListener(R.id.iv_item_shopping);
        ImageView imageView = helper.getView(R.id.iv_product);
        ImageLoaderHelper.getInstance().load(mContext, item.getProduct_img(), imageView);
        ImageView ivSJY = helper.getView(R.id.iv_shangjiyin);
        ImageLoaderHelper.getInstance().load(mContext, App.model.getCoin_url(), ivSJY);
        // Presale applies only when an end time is present and not empty. Otherwise the end-time
        // view is hidden and the "预售" tag stays gone.
        TextView  tv_countDown = helper.getView(R.id.tv_end_time);
        // Cancels any countdown left by the item this recycled view showed before, and clears the
        // tag. Without this, an old timer would keep writing the previous item's time into the
        // reused TextView.
        Object oldTimer = tv_countDown.getTag(R.id.tv_end_time);
        if(oldTimer instanceof CountDownTimer){
            ((CountDownTimer) oldTimer).cancel();
            tv_countDown.setTag(R.id.tv_end_time, null);
        }
        if(item.getPresell_end_time()!=null && !item.getPresell_end_time().equals("")){
            TextView tvOperated = helper.getView(R.id.tv_self_operated);
            helper.setVisible(R.id.tv_end_time,true)
                    .setVisible(R.id.tv_self_operated,true)
                    .setText(R.id.tv_self_operated,"预售");
            tvOperated.setBackgroundResource(R.drawable.btn_click_fssf4546);
            tvOperated.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            // A timer is started on every bind. It is kept on the TextView so the next bind of
            // this cell cancels it before reuse.
            TimerHelper.getInstance().onTimer(item.getPresell_end_time(), new TimerHelper.TimerHelpCall() {
                @Override
                public void started(String time) {
                    // TimerHelper supplies the already formatted remaining time, shown after the
                    // "倒计时：" label on each tick.
                    tv_countDown.setText("倒计时："+time);
                }
                @Override
                public void setCancel(CountDownTimer countDownTimer) {
                    tv_countDown.setTag(R.id.tv_end_time, countDownTimer);
                }
                @Override
                public void finish() {
                }
            });
        } else {
            helper.setVisible(R.id.tv_end_time,false);
        }

        helper.getView(R.id.rootView).setOnClickListener(v -> ARouter.getInstance().build("/mall/ProductDetailActivity")
                .withString("product_id", item.getProduct_id())
                .navigation());

    }
}
