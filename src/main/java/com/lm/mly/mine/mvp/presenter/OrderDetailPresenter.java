/*
 * Drives the order-detail screen. It loads one order, cancels or confirms it, fetches invite and
 * duo-bao messages, and starts payment. Network calls go through the ShoppingCartModel singleton
 * and come back through BaseObserver subclasses. Each callback either pushes data to the view or
 * runs a caller-supplied BaseCallback so the screen can react to a finished action. Payment sends
 * no request from here: it copies the loaded order into an OrderSubmitResultEntity and routes to
 * the mall payment screen.
 */
package com.lm.mly.mine.mvp.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.bean.YaoQingMessageBean;
import com.lm.mly.component_base.base.callback.BaseCallback;
import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.mall.entity.OrderSubmitResultEntity;
import com.lm.mly.mall.mvp.model.ShoppingCartModel;
import com.lm.mly.mine.bean.DuoBaoMessageBean;
import com.lm.mly.mine.bean.OrderDetailBean;
import com.lm.mly.mine.mvp.contract.OrderDetailContract;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View>
        implements OrderDetailContract.Presenter {

    @Override
    public void getData(String order_id) {
        ShoppingCartModel.getInstance().OrderDetailData(order_id, new BaseObserver<BaseResponse, OrderDetailBean>(mView, OrderDetailBean.class) {
            @Override
            protected void onSuccess(OrderDetailBean entity) {
                // A null entity is dropped without a call to the view, so the screen keeps what it
                // showed before.
                if (entity != null) {
                    mView.getData(entity);
                }
            }
        });
    }

    @Override
    public void cancelOrder(String order_id, BaseCallback callback) {
        ShoppingCartModel.getInstance().CancelOrder(order_id, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                // The callback runs only on success, and nothing here calls it when the request
                // fails.
                callback.call();
            }
        });
    }

    @Override
    public void confirmOrder(String order_id, BaseCallback callback) {
        ShoppingCartModel.getInstance().ConfirmOrder(order_id, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                callback.call();
            }
        });
    }

    @Override
    public void orderPayment(OrderDetailBean orderData, BaseCallback callback) {
        // orderData must already hold the fetched detail. Its coin, price, money, deduction, type
        // and pay-switch fields are copied one by one into the entity the payment screen reads.
        OrderSubmitResultEntity entity = new OrderSubmitResultEntity();
        entity.setCoin(orderData.getCoin());
        entity.setCoin_money(orderData.getCoin_money());
        entity.setDispatch_price(orderData.getDispatch_price());
        entity.setGoods_price(orderData.getGoods_price());
        entity.setMoney(orderData.getMoney());
        entity.setOrder_id(orderData.getOrder_id());
        entity.setTotal_price(orderData.getTotal_price());
        entity.setOrder_goods_type(orderData.getOrder_goods_type());
        entity.setDeduction(orderData.getDeduction());
        entity.setMoney_pay_switch(orderData.getMoney_pay_switch());
        // Navigation uses an ARouter path. The entity travels as the Parcelable extra
        // "submitResultEntity", and pay_status is fixed at 1 for this entry point.
        ARouter.getInstance()
                .build("/mall/mallPaymentActivity")
                .withParcelable("submitResultEntity", entity)
                .withInt("pay_status", 1)
                .navigation();
    }

    @Override
    public void getYaoQingMessage(String group_id) {
        // Only the text from getStr reaches the view, not the whole bean.
        ShoppingCartModel.getInstance().getYaoQingMessage(group_id, new BaseObserver<BaseResponse, YaoQingMessageBean>(mView, YaoQingMessageBean.class, false) {
            @Override
            protected void onSuccess(YaoQingMessageBean entity) {
                mView.getYQMessage(entity.getStr());
            }
        });
    }

    @Override
    public void getDuoBaoMesage(String one_id) {
        // Unlike the invite message, the whole DuoBaoMessageBean is handed to the view.
        ShoppingCartModel.getInstance().getDuoBaoMessage(one_id, new BaseObserver<BaseResponse, DuoBaoMessageBean>(mView, DuoBaoMessageBean.class, false) {
            @Override
            protected void onSuccess(DuoBaoMessageBean entity) {
                mView.getDuoBaoMessage(entity);
            }
        });
    }
}
