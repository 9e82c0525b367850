/*
 * Drives the city-partner flow. It loads partner data and privileges for the view, then submits an
 * application that returns a payment order. payNow stores the order number and a flag in SPUtils
 * and hands the order to Alipay or WeChat Pay. On the Alipay path, the presenter asks the server
 * to check the order's payment status, and only status 1 reaches paySuccess.
 */
package com.lm.mly.mine.mvp.presenter;

import android.app.Activity;

import com.lm.mly.component_base.base.mvp.BasePresenter;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.util.utilcode.util.SPUtils;
import com.lm.mly.mall.entity.PaymentEntity;
import com.lm.mly.mall.entity.PaymentResultCheckEntity;
import com.lm.mly.mall.mvp.model.ShoppingCartModel;
import com.lm.mly.mine.bean.CityPartnerBean;
import com.lm.mly.mine.bean.CityPartnerPrivilegeBean;
import com.lm.mly.mine.mvp.contract.CityPartnerContract;
import com.lm.mly.mine.mvp.model.MineModel;
import com.lm.mly.pay.alipay.AliPayHelper;
import com.lm.mly.pay.alipay.PayResult;
import com.lm.mly.pay.wxpay.WxPayHelper;

public class CityPartnerPresenter extends BasePresenter<CityPartnerContract.CityPartnerView> implements CityPartnerContract.CityPartnerPresenter {
    @Override
    public void getPartnerData() {
        MineModel.getInstance().cityPartnerData(new BaseObserver<BaseResponse, CityPartnerBean>(mView, CityPartnerBean.class) {
            @Override
            protected void onSuccess(CityPartnerBean partnerBean) {
                mView.getData(partnerBean);
            }
        });
    }

    @Override
    public void getPrivilege() {
        MineModel.getInstance().cityPartnerPrivilegeData(new BaseObserver<BaseResponse, CityPartnerPrivilegeBean>(mView, CityPartnerPrivilegeBean.class) {
            @Override
            protected void onSuccess(CityPartnerPrivilegeBean privilegeBean) {
                mView.getPrivilege(privilegeBean);
            }
        });
    }

    @Override
    public void payNow(String city, String realname, String phone, int payType) {
        MineModel.getInstance().cityPartnerSubmit(city, realname, phone,payType, new BaseObserver<BaseResponse, PaymentEntity>(mView, PaymentEntity.class) {
            @Override
            protected void onSuccess(PaymentEntity paymentEntity) {
                // The order number and the city_partner flag are saved before paying, so other
                // code can read them. The WeChat branch below never calls resultCheck itself.
                SPUtils.getInstance().put("order_sn", paymentEntity.getOrder_sn());
                SPUtils.getInstance().put("city_partner", 1);//是申请城市合伙人
                onPay(payType, paymentEntity);
            }
        });
    }

    /**
     * For the Alipay branch the view's context is cast to Activity, so the view must return an
     * Activity from getContext. Each branch reads its own payload from the PaymentEntity:
     * getAlipay or getWx.
     */
    private void onPay(int payType, PaymentEntity paymentEntity) {
        // 2 = Alipay, anything else goes through WeChat Pay
        if (payType == 2) {
            AliPayHelper.getInstance().pay(((Activity) mView.getContext()), paymentEntity.getAlipay(), new AliPayHelper.OnPayResultListener() {
                @Override
                public void onResult(PayResult payResult) {
                    // The PayResult is not inspected: whatever the SDK reports, the server-side
                    // check decides whether the view hears of success. The same payType is reused
                    // as the check's type.
                    resultCheck(paymentEntity.getOrder_sn(), payType);
                }
            });
        } else {
            WxPayHelper.getInstance().pay(mView.getContext(), paymentEntity.getWx());
        }
    }

    @Override
    public void resultCheck(String order_sn, int type) {
        // This check goes through ShoppingCartModel and the network.lm BaseObserver, not the okgo
        // observer used by the other calls, so the reply is typed as
        // BaseResponse<PaymentResultCheckEntity>.
        ShoppingCartModel.getInstance().getOrderPayCheck(order_sn, type, new com.lm.mly.component_base.network.lm.BaseObserver<com.lm.mly.component_base.network.lm.BaseResponse<PaymentResultCheckEntity>, PaymentResultCheckEntity>(mView, false) {

            @Override
            protected void onSuccess(PaymentResultCheckEntity paymentResultCheckEntity) {
                // Only status 1 counts as paid. Any other status leaves the view untouched, and
                // nothing here retries or reports a failure.
                if (paymentResultCheckEntity.getStatus() == 1) {
                    mView.paySuccess();
                }
            }
        });
    }
}
