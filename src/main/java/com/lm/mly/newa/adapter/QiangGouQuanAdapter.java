/*
 * Shows each coupon of a flash-sale message as one item_quan row holding only its amount.
 */
package com.lm.mly.newa.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.mly.R;
import com.lm.mly.mall.entity.QiangGouMessageBean;

import java.util.List;

public class QiangGouQuanAdapter extends BaseQuickAdapter<QiangGouMessageBean.DataBean.CouponBean, BaseViewHolder> {
    public QiangGouQuanAdapter(@Nullable List<QiangGouMessageBean.DataBean.CouponBean> data) {
        super(R.layout.item_quan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiangGouMessageBean.DataBean.CouponBean item) {
        // The coupon's original_price is the only field bound; tv_money gets it unformatted.
        helper.setText(R.id.tv_money, item.getOriginal_price());
    }
}
