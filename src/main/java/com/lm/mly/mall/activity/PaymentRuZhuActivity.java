/*
 * Runs a payment screen whose amount and payment request come from PaymentPresenter. initWidget()
 * asks for the amount, which returns through getMoney(), and makes the three checkboxes act as a
 * single choice held in payment_type. Tapping mTvPay sends that choice to getRZpay(), and
 * paymentDataRZ() launches AliPayHelper or WxPayHelper for the entity it receives. An Alipay
 * status of 9000 is posted to mHander, which calls resultCheck() with the saved order_sn.
 * paySuccess() and payFail() open the payment result screen.
 */
package com.lm.mly.mall.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.R;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.util.utilcode.util.SPUtils;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mall.entity.OrderOfflinePayEntity;
import com.lm.mly.mall.entity.OrderSubmitResultEntity;
import com.lm.mly.mall.entity.PaymentEntity;
import com.lm.mly.mall.mvp.contract.PaymentContract;
import com.lm.mly.mall.mvp.presenter.PaymentPresenter;
import com.lm.mly.pay.alipay.AliPayHelper;
import com.lm.mly.pay.alipay.PayResult;
import com.lm.mly.pay.wxpay.WxPayHelper;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * 服务入驻 支付页面
 */
@Route(path = "/mall/mallPaymentActivity")
public class PaymentRuZhuActivity extends BaseMvpAcitivity<PaymentContract.View, PaymentContract.Presenter> implements View.OnClickListener, PaymentContract.View {


    /**
     * These four fields are filled from intent extras of the same names by the ARouter injector;
     * any absent extra leaves its field null.
     */
    @Autowired ()
    String from;

    @Autowired ()
    OrderOfflinePayEntity offlinePayEntity;
    @Autowired ()
    OrderSubmitResultEntity submitResultEntity;
    @Autowired ()
    Bundle jumpBundle;

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_payment_price)
    TextView mTvPaymentPrice;
    @BindView(R.id.tv_payment_type)
    TextView mTvPaymentType;
    @BindView(R.id.iv_weixin)
    ImageView mIvWeixin;
    @BindView(R.id.cb_weixin)
    CheckBox mCbWeixin;
    @BindView(R.id.iv_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox mCbAlipay;
    @BindView(R.id.cb_card)
    CheckBox mCbCard;
    @BindView(R.id.ll_pay_type)
    CardView ll_pay_type;
    @BindView(R.id.tv_show_price)
    TextView mTvShowPrice;
    @BindView(R.id.tv_pay)
    TextView mTvPay;

    /**
     * Last entity received from the presenter; mHander reads its order_sn, so it must be set
     * before an Alipay success message is handled.
     */
    private PaymentEntity mPaymentEntity;
    /**
     * After initWidget() this holds 1, 2 or 3, matching mCbWeixin, mCbAlipay and mCbCard; the
     * initial 0 is replaced before any tap.
     */
    private int payment_type = 0; //支付方式
    private int useSjyPay = 0;
    private String mOrder_id;


    @Override
    public int getContentId() {
        return R.layout.activity_payment_ruzhu;
    }

    @Override
    protected void initWidget() {
        // Requests the amount first; the presenter's answer is shown through getMoney().
        mPresenter.getRZMoney();
        // Starts with mCbWeixin selected, so getRZpay() is never sent 0.
        payment_type=1;
        mCbWeixin.setChecked(true);
        mTitleBar.setListener((v, action, extra) -> finish());

        // A CheckBox toggles itself before its click listener runs, so each listener re-checks its
        // own box; otherwise tapping the selected box would leave none checked while payment_type
        // kept its value. Example: tapping mCbAlipay sets payment_type to 2 and unchecks the other
        // two.
        mCbWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 1;
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                mCbWeixin.setChecked(true);
            }
        });
        mCbAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 2;
                mCbWeixin.setChecked(false);
                mCbCard.setChecked(false);
                mCbAlipay.setChecked(true);
            }
        });
        mCbCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 3;
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(true);
            }
        });
        mTvPay.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    @Override
    public void getData() {

    }

    /**
     * need_pay 0 skips payment and opens the result screen with PAY_STATUS_SHENHE and the entity's
     * str text; need_pay 1 starts a payment; any other value does nothing.
     */
    @Override
    public void paymentData(PaymentEntity entity) {
        mPaymentEntity = entity;
        // The order number is saved under the key order_sn before payment starts.
        SPUtils.getInstance().put("order_sn", entity.getOrder_sn());
        switch (entity.getNeed_pay()) {
            case 0: //无需支付
                ARouter.getInstance().build("/mall/mallPaymentResultActivity")
                        .withString("pay_description", entity.getStr())
                        .withInt("pay_status",PaymentResultActivity.PAY_STATUS_SHENHE).navigation();
                finish();
                break;
            case 1: //支付
                // The helper is chosen by the entity's pay_type, not by the local payment_type: 2
                // selects AliPayHelper and any other value WxPayHelper.
                if(entity.getPay_type()==2) {
                    AliPayHelper.getInstance().pay(mActivity, entity.getAlipay(), new AliPayHelper.AliPayCallback() {
                        @Override
                        public void result(PayResult payResult) {
                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                                ToastUtils.showShort("支付成功");
                                // Only status 9000 counts as success. The message hands the status
                                // to mHander, so resultCheck() runs on the handler's thread, and
                                // the screen closes right after posting.
                                Message message = Message.obtain();
                                message.obj = resultStatus;
                                mHander.sendMessage(message);
                                finish();
                            } else {
                                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
                }else {
                    // No WxPayHelper result is handled here; the screen closes as soon as the
                    // request starts.
                    WxPayHelper.getInstance().pay(mActivity,entity.getWx());
                    finish();
                }
                break;
        }
    }

    /**
     * Opens the result screen with PAY_STATUS_SHENHE rather than PAY_STATUS_SUCCESS, so success
     * shows that status's green styling and its own message.
     */
    @Override
    public void paySuccess(String description) {
        ARouter.getInstance().build("/mall/mallPaymentResultActivity")
                .withString("pay_description", description)
                .withInt("pay_status",PaymentResultActivity.PAY_STATUS_SHENHE).navigation();
    }

    /**
     * Passes the presenter's description to the result screen together with PAY_STATUS_FAIL.
     */
    @Override
    public void payFail(String description) {
        ARouter.getInstance().build("/mall/mallPaymentResultActivity")
                .withString("pay_description", description)
                .withInt("pay_status",PaymentResultActivity.PAY_STATUS_FAIL).navigation();
    }

    @Override
    public void getMoney(String msg) {
        // msg is shown as given after the ￥ sign, without any number formatting here.
        mTvPaymentPrice.setText("￥"+msg);


    }

    @Override
    public void paymentDataRZ(PaymentEntity entity) {
        mPaymentEntity = entity;
        SPUtils.getInstance().put("order_sn", entity.getOrder_sn());
        if(entity.getPay_type()==2) {
            AliPayHelper.getInstance().pay(mActivity, entity.getAlipay(), new AliPayHelper.AliPayCallback() {
                @Override
                public void result(PayResult payResult) {
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付成功");
                        Message message = Message.obtain();
                        message.obj = resultStatus;
                        mHander.sendMessage(message);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付失败");
                    }
                }
            });
        }else {
            WxPayHelper.getInstance().pay(mActivity,entity.getWx());
            finish();
        }
    }

    /**
     * Enables or disables the mCbWeixin and mCbAlipay choices together; mCbCard is left as it is.
     */
    private void setEnable(boolean isEnable) {
        mCbWeixin.setEnabled(isEnable);
        mCbAlipay.setEnabled(isEnable);
    }


    @Override
    public void onClick(View v) {
        // Only mTvPay is registered with this listener, so only the tv_pay case is handled.
        switch (v.getId()) {
            case R.id.tv_pay: //支付
                // Sends the currently selected payment_type, which is 1 to 3.
                mPresenter.getRZpay(payment_type);
                break;
        }
    }


    @Override
    public PaymentContract.Presenter createPresenter() {
        // A new presenter per activity instance; createView() hands over the activity itself as
        // the view.
        return new PaymentPresenter();
    }

    @Override
    public PaymentContract.View createView() {
        return this;
    }



    /**
     * 支付宝支付成功的handler的东东
     */
    private Handler mHander = new Handler() {
        // Built without a Looper argument, this handler is bound to the thread that constructs the
        // activity, and messages posted from the Alipay callback are handled on that thread.
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String status = ((String) msg.obj);
            // Any status other than 9000 is ignored. For 9000, the saved entity's order_sn and the
            // current payment_type go to resultCheck().
            if (status.equals("9000")) {
                mPresenter.resultCheck(mPaymentEntity.getOrder_sn(),payment_type);
            }
            // 成功调用支付成功接口


        }
    };


}
