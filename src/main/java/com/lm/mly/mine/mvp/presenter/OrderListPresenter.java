/*
 * Serves the order-list screen. It loads online orders filtered by state, or offline orders, page
 * by page. It also runs per-order actions: delete, cancel, confirm, refund and rush. Most calls
 * use the okgo BaseObserver with an explicit result class. Refund and the offline list use the
 * BaseObserver from the network.lm package, which takes only the view. Both list loads feed the
 * same getOrderData view method, and each action reports success through the caller's
 * BaseCallback.
 */
package com.lm.mly.mine.mvp.presenter;

import android.util.Log;

import com.lm.mly.component_base.base.callback.BaseCallback;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.mvp.model.ShoppingCartModel;
import com.lm.mly.mine.bean.OrderListBean;
import com.lm.mly.mine.mvp.contract.OrderListContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {
    @Override
    public void loadOrderData(boolean isRefresh, SmartRefreshLayout layout, int state, int page, int page_size) {
        // layout is typed as SmartRefreshLayout here, so no cast is needed. It is touched only
        // when isRefresh is true, so a load-more call may pass null.
        ShoppingCartModel.getInstance().OrderListData(state, page, page_size, new BaseObserver<BaseResponse, OrderListBean>(mView, OrderListBean.class, false) {
            @Override
            protected void onSuccess(OrderListBean entity) {
                // The refresh header is closed before the view receives the data.
                if (isRefresh) {
                    layout.finishRefresh(true);
                }
                mView.getOrderData(entity);
            }

            @Override
            protected void onFailed() {
                // finishRefresh(false) marks the refresh as failed. No super.onFailed() call is
                // made in this override.
                if (isRefresh) {
                    layout.finishRefresh(false);
                }
            }
        });
    }

    @Override
    public void deleteOrder(String order_id, BaseCallback callback) {
        ShoppingCartModel.getInstance().DeletedOrder(order_id, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                callback.call();
            }
        });

    }

    @Override
    public void cancelOrder(String order_id, BaseCallback callback) {
        ShoppingCartModel.getInstance().CancelOrder(order_id, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                callback.call();
            }
        });    }

    @Override
    public void confirmOrder(String order_id, BaseCallback callback) {
        ShoppingCartModel.getInstance().ConfirmOrder(order_id, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                callback.call();
            }
        });    }

    @Override
    public void refund(String order_id, BaseCallback callback) {
        // The result type is Void, so entity carries no data. The log line records it only as its
        // string form.
        ShoppingCartModel.getInstance().Refund(order_id, new com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse, Void>(mView) {
            @Override
            protected void onSuccess(Void entity) {
                callback.call();
                Log.i("OrderRefund",String.valueOf(entity));
            }
        });
    }

    @Override
    public void rushOrder(String order_id, BaseCallback callback) {
        ShoppingCartModel.getInstance().RushOrder(order_id, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            // Like delete, cancel and confirm, success only runs the callback and does not call
            // the view directly.
            @Override
            protected void onSuccess(Object entity) {
                callback.call();
            }
        });
    }

    @Override
    public void offlineOrder(boolean isRefresh, SmartRefreshLayout layout, int page, int page_size) {
        // OrderListBean is the response's type parameter here instead of a class argument. Unlike
        // the online list, no state filter is sent, only page and page_size.
        ShoppingCartModel.getInstance().offlineOrderListData(page, page_size, new com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<OrderListBean>, OrderListBean>(mView) {
            @Override
            protected void onSuccess(OrderListBean entity) {
                if (isRefresh) {
                    layout.finishRefresh(true);
                }
                mView.getOrderData(entity);
            }

            @Override
            protected void onFailed() {
                // Failure handling is the same as for the online list: the header is closed as
                // failed only during a refresh.
                if (isRefresh) {
                    layout.finishRefresh(false);
                }
            }
        });
    }
}
