/*
 * Callback through which a listener receives a product's detail data and a chosen spec list.
 */
package com.lm.mly.mall.dialog.listener;

import com.lm.mly.mall.entity.ProductDetailEntity;
import com.lm.mly.mall.entity.ProductDetailSpecEntity;

public interface OnGetDetailInfoListener {
    void onProductIntroShow(ProductDetailEntity productDetailEntity);

    void onSelectDemension(ProductDetailSpecEntity.SpecList specList);
}
