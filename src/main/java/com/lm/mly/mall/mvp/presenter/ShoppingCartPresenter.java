/*
 * Fetches the shopping cart and turns its shops and products into the flat CartItemBean list the
 * cart layout expects. It also sends delete and quantity-change requests. getCartData first shows
 * the response's tag when it is non-empty, then builds the list with getData. onCartNumChange
 * calls the supplied listener only after the change request succeeds.
 */
package com.lm.mly.mall.mvp.presenter;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.ShopEntity;
import com.lm.mly.mall.entity.ShopGoodsEntity;
import com.lm.mly.mall.entity.ShoppingCarEntity;
import com.lm.mly.mall.mvp.contract.ShoppingCartContract;
import com.lm.mly.mall.mvp.model.ShoppingCartModel;
import com.melvebex.cartlayout.bean.CartItemBean;
import com.melvebex.cartlayout.listener.OnCartNumChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.View> implements ShoppingCartContract.Presenter {

    @Override
    public void getCartData() {
        ShoppingCartModel.getInstance().ShoppingCartList(new BaseObserver<BaseResponse, ShoppingCarEntity>(mView, ShoppingCarEntity.class) {
            @Override
            protected void onSuccess(ShoppingCarEntity shoppingCarEntity) {
                // A null tag and an empty tag are both skipped, so showSuccess runs only when the
                // text has content.
                if(shoppingCarEntity.getTag()!=null && !shoppingCarEntity.getTag().equals("")) {
                    mView.showSuccess(shoppingCarEntity.getTag());
                }
                mView.getCartData(getData(shoppingCarEntity));
            }
        });
    }

    @Override
    public void deletedCart(String cart_id) {
        // The success callback is empty, so the view is not told about the deletion and no cart
        // reload happens here.
        ShoppingCartModel.getInstance().DeleteShoppingCart(cart_id, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object o) {

            }
        });
    }

    @Override
    public void onCartNumChange(String cart_id, int type, final OnCartNumChangeListener numChangeListener) {
        ShoppingCartModel.getInstance().ShoppingCartNumChange(cart_id, type, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object o) {
                // The listener is called only on success, so a failed change never notifies it.
                numChangeListener.onCartNumChanged();
            }
        });
    }

    /**
     * Flattens shops into header items of type 1, each followed by its products as items of type
     * 2. groupIndex counts shops. chileIndex counts products across the whole cart and is not
     * reset per shop. For example, shop S0 with two products and S1 with one give: S0, p(item 0,
     * group 0), p(item 1, group 0), S1, p(item 2, group 1).
     */
    private List<CartItemBean> getData(ShoppingCarEntity carEntity) {
        ArrayList<CartItemBean> cartItemBeans = new ArrayList<>();
        ShopEntity groupEntity;
        ShopGoodsEntity goodsBean;
        int groupIndex = 0;
        int chileIndex = 0;
        for (ShoppingCarEntity.ShopBean shopBean : carEntity.getShop()) {
            groupEntity = new ShopEntity();
            groupEntity.setShop_name(shopBean.getShop_name());
            groupEntity.setItemType(1);
            // The shop header is added even when the shop has no products, and groupIndex still
            // advances for it.
            cartItemBeans.add(groupEntity);
            if (shopBean != null && shopBean.getProduct() != null) {
                for (ShoppingCarEntity.ShopBean.ProductBean productBean : shopBean.getProduct()) {
                    goodsBean = new ShopGoodsEntity();
                    // The response's car_id field is stored as the item's cart_id.
                    goodsBean.setCart_id(productBean.getCar_id());
                    goodsBean.setProduct_id(productBean.getProduct_id());
                    goodsBean.setSpec_id(productBean.getSpec_id());
                    goodsBean.setProduct_name(productBean.getProduct_name());
                    goodsBean.setItemType(2);
                    goodsBean.setItemId(chileIndex);
                    goodsBean.setProduct_price(productBean.getProduct_price());
                    goodsBean.setGroupId(groupIndex);
                    goodsBean.setProduct_num(productBean.getProduct_num());
                    // product_sjy is set to "0" for every product, whatever the response holds.
                    goodsBean.setProduct_sjy("0");
                    goodsBean.setProduct_img(productBean.getProduct_img());
                    cartItemBeans.add(goodsBean);
                    chileIndex++;
                }
            }
            groupIndex++;
        }
        return cartItemBeans;
    }

}
