/*
 * Shows the payment screen for a submitted order or an offline order, lets the user pick one
 * payment method and starts the payment. The order arguments arrive as intent extras injected into
 * the @Autowired fields, and getData turns them into price texts and the order id. Tapping pay
 * sends mOrder_id and payment_type to the presenter. Its paymentData callback either opens the
 * result screen or launches Alipay or WeChat. An Alipay success is posted through mHander, which
 * asks the presenter for resultCheck. A "paySuccess" broadcast, registered in initWidget and
 * unregistered in onDestroy, closes the screen.
 */
package com.lm.mly.mall.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.R;
import com.lm.mly.base.App;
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

@Route(path = "/mall/mallPayment2Activity")
public class Payment2Activity extends BaseMvpAcitivity<PaymentContract.View, PaymentContract.Presenter>
        implements View.OnClickListener, PaymentContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.iv_address)
    ImageView mIvAddress;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.cb_weixin)
    CheckBox mCbWeixin;
    @BindView(R.id.iv_weixin)
    ImageView mIvWeixin;
    @BindView(R.id.cb_alipay)
    CheckBox mCbAlipay;
    @BindView(R.id.iv_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.cb_card)
    CheckBox mCbCard;
    @BindView(R.id.btn_sjy)
    CheckBox mBtnSjy;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_sjy_description)
    TextView mTvSjyDescription;
    @BindView(R.id.tv_order_total_price)
    TextView mTvOrderTotalPrice;
    @BindView(R.id.tv_payment_price)
    TextView mTvPaymentPrice;
    @BindView(R.id.tv_show_price)
    TextView mTvShowPrice;

    @BindView(R.id.tv_2)
    TextView mTv2;
    @BindView(R.id.tv_payment_type)
    TextView mTvPaymentType;

    /**
     * These four fields stay null unless the caller supplied the matching extra, since the
     * injector reads them by field name.
     */
    @Autowired
    OrderSubmitResultEntity submitResultEntity;
    @Autowired
    OrderOfflinePayEntity offlinePayEntity;
    @Autowired
    String from;

    @Autowired
    Bundle jumpBundle;

    @BindView(R.id.ll_dikou)
    LinearLayout ll_dikou;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    @BindView(R.id.ll_pay_type)
    CardView ll_pay_type;
    @BindView(R.id.cb_yue)
    CheckBox cb_yue;

    @BindView(R.id.tv_user_yuandou)
    TextView tv_user_yuandou;

    @BindView(R.id.ll_yue)
    LinearLayout ll_yue;

    @BindView(R.id.line2)
    View line2;

    /**
     * payment_type starts at 0, but initWidget sets it to 2 before any tap; the same value goes to
     * both getReadyPay and resultCheck.
     */
    private int payment_type = 0;
    private int useSjyPay = 0;

    /**
     * Set by paymentData and read later by mHander to get the order_sn; it is null until the
     * presenter has answered a pay request.
     */
    private PaymentEntity mPaymentEntity;

    /**
     * Filled in getData from the offline entity or the submit result; it is what onClick passes to
     * getReadyPay.
     */
    private String mOrder_id;

    @Override
    public int getContentId() {

        return R.layout.activity_mall_payment2;
    }

    @Override
    protected void initWidget() {
        // Alipay is preselected so that payment_type matches the checkbox that is shown checked at
        // start.
        payment_type = 2;
        mCbAlipay.setChecked(true);
        mTitleBar.setListener((v, action, extra) -> {
            finish();
        });
        //微信
        mCbWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 1;
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                mCbWeixin.setChecked(true);
                cb_yue.setChecked(false);
            }
        });
        //支付宝
        mCbAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 2;
                mCbWeixin.setChecked(false);
                mCbCard.setChecked(false);
                mCbAlipay.setChecked(true);
                cb_yue.setChecked(false);
            }
        });
        //银行卡线上
        mCbCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 3;
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(true);
                cb_yue.setChecked(false);
            }
        });
        //余额
        cb_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 4;
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                cb_yue.setChecked(true);
            }
        });

        mTvPay.setOnClickListener(this);

        // The receiver is created and registered here and unregistered in onDestroy, so the two
        // must stay paired to avoid a leaked receiver.
        settingBroadcastReceiver = new SettingBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        registerReceiver(settingBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(settingBroadcastReceiver);
    }

    class SettingBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any intent with the "paySuccess" action closes the screen; its extras are ignored.
            finish();
        }
    }

    SettingBroadcastReceiver settingBroadcastReceiver;

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    @Override
    public void getData() {
        String goods_price, money, dispatch_price, coin_description;
        // Both branches handle "Offline" the same way and return early; the else branch differs
        // only in re-reading submitResultEntity from the intent before using it.
        if (jumpBundle == null) {
            if (from != null && from.equals("Offline")) {
                mTvFreight.setVisibility(View.INVISIBLE);
                mTv2.setVisibility(View.INVISIBLE);
                if (offlinePayEntity != null) {
                    mOrder_id = offlinePayEntity.order_id;
                    setOfflineData(offlinePayEntity);
                }
                return;
            }
            mOrder_id = submitResultEntity.getOrder_id();
            goods_price = submitResultEntity.getGoods_sugar();
            dispatch_price = submitResultEntity.getDispatch_price();
            submitResultEntity.getTotal_price();
            money = submitResultEntity.getMoney();
            // Example: coin name "X", coin "5" and coin_money "2.00" give "使用了X5,抵扣 ￥2.00".
            coin_description = "使用了" + App.model.getCoin_name() + submitResultEntity.getCoin() + ",抵扣 ￥" + submitResultEntity.getCoin_money();
        } else {
            if (from != null && from.equals("Offline")) {
                mTvFreight.setVisibility(View.INVISIBLE);
                mTv2.setVisibility(View.INVISIBLE);
                if (offlinePayEntity != null) {
                    mOrder_id = offlinePayEntity.order_id;
                    setOfflineData(offlinePayEntity);
                }
                return;
            }
            submitResultEntity = getIntent().getParcelableExtra("submitResultEntity");
            mOrder_id = submitResultEntity.getOrder_id();
            goods_price = submitResultEntity.getGoods_sugar();
            dispatch_price = submitResultEntity.getDispatch_price();
            submitResultEntity.getTotal_price();
            money = submitResultEntity.getMoney();
            coin_description = "使用了" + App.model.getCoin_name() + submitResultEntity.getCoin() + ",抵扣 ￥" + submitResultEntity.getCoin_money();
        }
        mTvFreight.setText(dispatch_price);
        mTvSjyDescription.setText(coin_description);
        // Example: money "12.50" and goods_sugar "30" show "12.50+30贡献值" in both the order total
        // and the payment price.
        mTvOrderTotalPrice.setText(money + "+" + goods_price + "贡献值");
        mTvTotalPrice.setText(goods_price + "贡献值");
        mTvPaymentPrice.setText(money + "+" + goods_price + "贡献值");

        // Only the exact strings "0" and "0.00" count as nothing to pay; in that case the WeChat
        // and Alipay boxes are disabled and the whole payment-type card is hidden.
        if (money.equals("0") || money.equals("0.00")) {
            setEnable(false);
            ll_pay_type.setVisibility(View.GONE);

        }

        // The deduction row and its divider appear only when the submit result carries non-empty
        // deduction text.
        if (submitResultEntity != null && submitResultEntity.getDeduction() != null && !TextUtils.isEmpty(submitResultEntity.getDeduction())) {
            ll_dikou.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            tv_user_yuandou.setVisibility(View.VISIBLE);
            tv_user_yuandou.setText(submitResultEntity.getDeduction());
        } else
        {
            ll_dikou.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
    }

    @Override
    public void paymentData(PaymentEntity paymentEntity) {
        mPaymentEntity = paymentEntity;
        // The order number is also stored in SPUtils under "order_sn", so other screens can read
        // it after this one closes.
        SPUtils.getInstance().put("order_sn", paymentEntity.getOrder_sn());
        // need_pay 0 means nothing is left to pay, so the screen goes straight to the result
        // screen with status 1 and closes; 1 starts the payment SDK; any other value does nothing.
        switch (paymentEntity.getNeed_pay()) {
            case 0:
                ARouter.getInstance()
                        .build("/mall/mallPaymentResultActivity")
                        .withString("pay_description", paymentEntity.getStr())
                        .withInt("pay_status", 1)
                        .navigation();
                finish();
                break;
            case 1:
                //paymentEntity.getPay_type() = 2支付宝，其他为微信
                if (paymentEntity.getPay_type() == 2) {
                    AliPayHelper.getInstance().pay(mActivity, paymentEntity.getAlipay(), new AliPayHelper.AliPayCallback() {
                        @Override
                        public void result(PayResult payResult) {
                            String resultStatus = payResult.getResultStatus();

                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                ToastUtils.showShort("支付成功");
                                // The status travels through mHander, which handles it on the
                                // looper it was created on, so resultCheck is requested from
                                // there; finish is called right after sending the message.
                                Message msg = Message.obtain();

                                msg.obj = resultStatus;
                                mHander.sendMessage(msg);
                                finish();
                            } else {
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    });
                } else {
                    //微信
                    WxPayHelper.getInstance().pay(mActivity, paymentEntity.getWx());
                }
                break;
        }

    }

    @Override
    public void paymentDataRZ(PaymentEntity paymentEntity) {

    }

    @Override
    public void paySuccess(String description) {
        // Opens the result screen with status 1 but leaves this activity open; payFail does the
        // same with status 0.
        ARouter.getInstance()
                .build("/mall/mallPaymentResultActivity")
                .withString("pay_description", description)
                .withInt("pay_status", 1)
                .navigation();
    }

    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message's obj is always the status string sent from the Alipay callback, and
            // that callback sends only "9000".
            String resultStatus = (String) msg.obj;

            if (resultStatus.equals("9000")) {
                // mPaymentEntity is set in paymentData before the Alipay call that leads here, so
                // its order_sn belongs to the payment being checked.
                mPresenter.resultCheck(mPaymentEntity.getOrder_sn(), payment_type);
            }
        }

        ;
    };

    @Override
    public void payFail(String description) {
        ARouter.getInstance()
                .build("/mall/mallPaymentResultActivity")
                .withString("pay_description", description)
                .withInt("pay_status", 0)
                .navigation();
    }

    @Override
    public void getMoney(String money) {

    }

    /**
     * Only the WeChat and Alipay boxes are toggled; the card and balance boxes keep their state.
     */
    private void setEnable(boolean enable) {
        mCbWeixin.setEnabled(enable);
        mCbAlipay.setEnabled(enable);
    }

    /**
     * The offline entity's values are shown as given, without the contribution-value suffix that
     * the submit-result path adds.
     */
    private void setOfflineData(OrderOfflinePayEntity offlineData) {
        String coin_description = "使用了" + App.model.getCoin_name() + offlineData.getCoin() + ",抵扣 ￥" + offlineData.getCoin_money();
        mTvFreight.setVisibility(View.INVISIBLE);
        mTv2.setVisibility(View.INVISIBLE);
        mTvSjyDescription.setText(coin_description);
        mTvOrderTotalPrice.setText(offlineData.getTotal_price());
        mTvTotalPrice.setText(offlineData.getGoods_price());
        mTvPaymentPrice.setText(offlineData.getMoney());

        // Uses the same exact-string test as getData, but unlike getData it keeps the payment-type
        // card visible.
        if (offlineData.getMoney().equals("0") || offlineData.getMoney().equals("0.00")) {
            setEnable(false);
        }
    }

    @Override
    public void onClick(View view) {

        // Only mTvPay has this activity as its listener, so tv_pay is the only id that reaches
        // here.
        switch (view.getId()) {
            case R.id.tv_pay:
                //点击选择支付
                //payment_type 1微信 2支付宝 3银行卡 4余额 0不知道
                mPresenter.getReadyPay(mOrder_id, payment_type);
                break;
        }
    }

    @Override
    public PaymentContract.Presenter createPresenter() {
        return new PaymentPresenter();
    }

    @Override
    public PaymentContract.View createView() {
        return this;
    }



}
