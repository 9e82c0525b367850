/*
 * MVP contract for a shopping cart. The presenter loads cart items into the view, changes an
 * item's quantity through a listener, and deletes items by id.
 */
package com.lm.mly.mall.mvp.contract;

import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.melvebex.cartlayout.bean.CartItemBean;
import com.melvebex.cartlayout.listener.OnCartNumChangeListener;

import java.util.List;

public interface ShoppingCartContract {

    interface View extends BaseContract.BaseView {
        void getCartData(List<CartItemBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getCartData();

        void onCartNumChange(String id, int num, final OnCartNumChangeListener onCartNumChangeListener);

        void deletedCart(String id);
    }
}
