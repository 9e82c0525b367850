/*
 * Declares the view and presenter pair for an order list. The presenter loads pages of orders or
 * offline orders and runs actions on single orders, and the view receives each loaded
 * OrderListBean through getOrderData.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.callback.BaseCallback;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.OrderListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OrderListContract {
    interface View extends BaseContract.BaseView {
        void getOrderData(OrderListBean orderListBean);
    }

    interface Presenter extends BaseContract.BasePresenter<OrderListContract.View> {
        void loadOrderData(boolean isRefresh, SmartRefreshLayout smartRefreshLayout, int type, int page, int page_size);

        /**
         * The per-order actions (cancel, delete, confirm, rush and refund) report back through
         * their own BaseCallback, because the View declares only getOrderData.
         */
        void cancelOrder(String orderSn, BaseCallback callback);

        void deleteOrder(String order_sn, BaseCallback callback);

        void confirmOrder(String orderSn, BaseCallback callback);

        void rushOrder(String order_sn, BaseCallback callback);

        void refund(String orderSn, BaseCallback callback);

        void offlineOrder(boolean isRefresh, SmartRefreshLayout smartRefreshLayout, int page, int page_size);
    }
}
