/*
 * Presenter loads an order by id, cancels or confirms it, opens payment, and fetches group and
 * draw messages; the view gets the OrderDetailBean, a DuoBaoMessageBean and a plain string.
 */
package com.lm.mly.mine.mvp.contract;

import com.lm.mly.component_base.base.callback.BaseCallback;
import com.lm.mly.component_base.base.mvp.inner.BaseContract;
import com.lm.mly.mine.bean.DuoBaoMessageBean;
import com.lm.mly.mine.bean.OrderDetailBean;

public interface OrderDetailContract {
    interface View extends BaseContract.BaseView {
        void getData(OrderDetailBean detailBean);

        void getDuoBaoMessage(DuoBaoMessageBean detailBean);

        void getYQMessage(String str);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String order_id);

        /**
         * cancelOrder, confirmOrder and orderPayment report through the BaseCallback passed in,
         * not through a View method.
         */
        void cancelOrder(String order_id, BaseCallback callback);

        void confirmOrder(String order_id, BaseCallback callback);

        /**
         * Opens the payment screen for the loaded order.
         */
        void orderPayment(OrderDetailBean orderData, BaseCallback callback);

        void getYaoQingMessage(String group_id);

        /**
         * Spelled getDuoBaoMesage, with one s, so implementations must match that name.
         */
        void getDuoBaoMesage(String one_id);
    }
}
