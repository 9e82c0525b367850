/*
 * Declares the requests of a product detail screen and the View methods that receive their
 * results. The requests load by product and area id, look up codes, record a view, collect, add a
 * size to the cart and count the cart.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.bean.JieMiMessageBean;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.ProductDetailEntity;
import com.lm.mly.mall.entity.ShopCartCountEntity;

public interface ProductDetailContract {
    interface View extends BaseContract.BaseView {
        void getData(ProductDetailEntity entity);

        void getJieMiMessage(JieMiMessageBean messageBean);

        void getYQMessage(String message);

        void collectionSuccess(boolean isCollect);

        void addToShopCartSuccess();

        void getShopCartCountSuccess(ShopCartCountEntity entity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String productId, String areaId);

        void jieXiMessage(String code);

        void getYaoQingMessage(String code);

        void lookSuccess(String productId);

        void collection(String productId, String type);

        void addToShopCart(String productId, String sizeId, int operateType);

        void getShopCartCount();
    }
}
