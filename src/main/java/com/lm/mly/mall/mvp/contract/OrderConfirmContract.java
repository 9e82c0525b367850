/*
 * Declares the requests of the order confirmation flow. The View has one callback, which takes an
 * OrderConfirmEntity, while every submit method reports through its own BaseCallback argument
 * instead. Buy-now loaders take a product id, a size id and a count as strings; the Yi variant
 * adds bucheng and getGroupBuy adds group_id. Cart checkout goes through onShoppingCartOrderSubmit
 * and onBalance with ShopGoodsEntity lists.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.callback.BaseCallback;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mall.entity.OrderConfirmEntity;
import com.lm.mly.mall.entity.ShopGoodsEntity;

import java.util.List;

public interface OrderConfirmContract {
    interface View extends BaseContract.BaseView {
        void getData(OrderConfirmEntity entity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();

        void onBuyNowOrderSubmit(String size_id, String selectedDispatchId, String selectedAddrId, ShopGoodsEntity shopGoods, int operateType, String remarks, String orderType, BaseCallback callback);

        /**
         * Takes the same parameters as onBuyNowOrderSubmit plus bucheng, just like
         * onBuyNowOrderSubmitMianFei.
         */
        void onBuyNowOrderSubmitYi(String size_id, String selectedDispatchId, String selectedAddrId, ShopGoodsEntity shopGoods, int operateType, String remarks, String orderType, String bucheng, BaseCallback callback);

        void onBuyNowOrderSubmitMianFei(String size_id, String selectedDispatchId, String selectedAddrId, ShopGoodsEntity shopGoods, int operateType, String remarks, String orderType, String bucheng, BaseCallback callback);

        void onBuyNowOrderSubmit2(String size_id, String selectedDispatchId, String selectedAddrId, ShopGoodsEntity shopGoods, int operateType, String remarks, String orderType, BaseCallback callback);

        /**
         * Cart ids arrive as a single string next to the selected goods list, plus an extra
         * string.
         */
        void onShoppingCartOrderSubmit(String cartIds, String selectedAddrId, String remarks, List<ShopGoodsEntity> selectedGoods,int operateType, String extra, BaseCallback callback);

        void onBalance(List<ShopGoodsEntity> shoppingCartList);
        void getBuyNowData(String buyNowId,String sizeId,String buycount);
        void getBuyNowData2(String buyNowId,String sizeId,String buycount);
        void getBuyNowDataYi(String buyNowId,String sizeId,String buycount,String bucheng);
        void getBuyNowDataMianFei(String buyNowId,String sizeId,String buycount);
        void getGroupBuy(String buyNowId, String sizeId, String buycount, String group_id);
    }
}
