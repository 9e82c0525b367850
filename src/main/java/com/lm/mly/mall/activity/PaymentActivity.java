/*
 * Shows an order's amounts and payment options, lets the user pick exactly one payment method, and
 * starts payment. ARouter fills jumpBundle, from, offlinePayEntity and submitResultEntity from the
 * Intent before the screen is built. processLogic asks the presenter for data, and the view's
 * getData fills the screen from either the offline entity or the submit result. Tapping pay sends
 * the order id and the chosen payment_type to the presenter, whose paymentData callback either
 * opens the result page or launches Alipay or WeChat Pay. An Alipay success goes through mHander
 * so the presenter checks the result, and a "paySuccess" broadcast closes the screen.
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

@Route(path = "/mall/mallPaymentActivity")
public class PaymentActivity extends BaseMvpAcitivity<PaymentContract.View, PaymentContract.Presenter> implements View.OnClickListener, PaymentContract.View {

    @BindView(R.id.iv_address)
    ImageView mIvAddress;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.btn_sjy)
    CheckBox mBtnSjy;
    @BindView(R.id.tv_sjy_description)
    TextView mTvSjyDescription;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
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
    @BindView(R.id.tv_freight)
    TextView mTvFreight;
    @BindView(R.id.cb_yue)
    CheckBox cb_yue;
    @BindView(R.id.cb_spq)
    CheckBox cb_spq;
    @BindView(R.id.ll_yue)
    LinearLayout ll_yue;
    @BindView(R.id.ll_spq)
    LinearLayout ll_spq;
    @BindView(R.id.tv_order_total_price)
    TextView mTvOrderTotalPrice;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_payment_price)
    TextView mTvPaymentPrice;
    @BindView(R.id.tv_payment_type)
    TextView mTvPaymentType;
    @BindView(R.id.tv_show_price)
    TextView mTvShowPrice;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_user_yuandou)
    TextView tv_user_yuandou;
    @BindView(R.id.tv_2)
    TextView mTv2;
    /**
     * Order id sent with getReadyPay. getData sets it from the offline entity or the submit
     * result, and it stays null when the offline entity is absent.
     */
    private String mOrder_id;
    /**
     * Method code sent to getReadyPay and resultCheck. initWidget sets it to 2, and each method
     * box's click handler sets a value from 1 to 6.
     */
    private int payment_type = 0;
    private int useSjyPay = 0;
    /**
     * Kept from paymentData so that mHander can read the order_sn after the Alipay callback.
     */
    private PaymentEntity mPaymentEntity;
    /**
     * Only tested for null, to pick a branch in getData; its contents are not read.
     */
    @Autowired
    Bundle jumpBundle;
    @Autowired
    OrderSubmitResultEntity submitResultEntity;
    @Autowired
    OrderOfflinePayEntity offlinePayEntity;


    /**
     * The value "Offline" switches getData to the offline-order display.
     */
    @Autowired
    String from;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.cb_gwq)
    CheckBox cb_gwq;

    @BindView(R.id.ll_gouwuquan)
    LinearLayout ll_gouwuquan;
    @BindView(R.id.ll_dikou)
    LinearLayout ll_dikou;
    @BindView(R.id.ll_pay_type)
    CardView ll_pay_type;

    @Override
    public int getContentId() {
        return R.layout.activity_mall_payment;
    }

    @Override
    protected void initWidget() {
        payment_type = 2;//默认支付宝
        mCbAlipay.setChecked(true);

        mTitleBar.setListener((view, action, extra) -> finish());


        // Each handler sets payment_type, unchecks the other five boxes and checks its own, so
        // exactly one box is checked whatever the prior state. A new box must be unchecked in
        // every other handler too.
        mCbWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 1;//1：微信支付
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                mCbWeixin.setChecked(true);
                cb_yue.setChecked(false);
                cb_spq.setChecked(false);
                cb_gwq.setChecked(false);
            }
        });
        mCbAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 2;//2：支付宝支付
                mCbWeixin.setChecked(false);
                mCbCard.setChecked(false);
                mCbAlipay.setChecked(true);

                cb_yue.setChecked(false);
                cb_spq.setChecked(false);
                cb_gwq.setChecked(false);
            }
        });
        mCbCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 3;

                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(true);
                cb_yue.setChecked(false);
                cb_spq.setChecked(false);
                cb_gwq.setChecked(false);
            }
        });
        cb_yue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 4;//4：余额

                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                cb_yue.setChecked(true);
                cb_spq.setChecked(false);
                cb_gwq.setChecked(false);
            }
        });
        cb_spq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 5;

                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                cb_yue.setChecked(false);
                cb_spq.setChecked(true);
                cb_gwq.setChecked(false);
            }
        });
        cb_gwq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment_type = 6;//6：购物券

                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                cb_yue.setChecked(false);
                cb_spq.setChecked(false);
                cb_gwq.setChecked(true);
            }
        });


        mTvPay.setOnClickListener(this);


        // Any broadcast with the action "paySuccess" closes this screen. This registration has to
        // happen before onDestroy, which unregisters the same receiver.
        settingBroadcastReceiver = new SettingBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        registerReceiver(settingBroadcastReceiver, intentFilter);
    }

    SettingBroadcastReceiver settingBroadcastReceiver;

    class SettingBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(settingBroadcastReceiver);
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    @Override
    public PaymentContract.Presenter createPresenter() {
        return new PaymentPresenter();
    }

    @Override
    public PaymentContract.View createView() {
        return this;
    }

    @Override
    public void getData() {
        String goods_price;
        String dispatch_price;
        String total_price;
        String money;
        String coin_description;
        if (null == jumpBundle) {
            if (null != from && from.equals("Offline")) {
                mTvFreight.setVisibility(View.INVISIBLE);
                mTv2.setVisibility(View.INVISIBLE);
                if (null != offlinePayEntity) {
                    mOrder_id = offlinePayEntity.order_id;
                    setOfflineData(offlinePayEntity);
                }
                return;
            }
            // In this branch submitResultEntity must have been injected, because a missing extra
            // makes this call throw.
            mOrder_id = submitResultEntity.getOrder_id();
            goods_price = submitResultEntity.getGoods_price();
            dispatch_price = submitResultEntity.getDispatch_price();
            total_price = submitResultEntity.getTotal_price();
            // When money is null, goods_sugar is shown as the amount to pay instead.
            if (null == submitResultEntity.getMoney()) {
                money = submitResultEntity.getGoods_sugar();
            } else {
                money = submitResultEntity.getMoney();
            }
            // Joins the coin name from App.model with the coin count and its money value. For
            // example, coin 100 and coin_money 1.00 put 100 after the name and ￥1.00 at the end.
            coin_description = "使用了" + App.model.getCoin_name() + submitResultEntity.getCoin() + ",抵扣 ￥" + submitResultEntity.getCoin_money();
        } else {
            if (null != from && from.equals("Offline")) {
                mTvFreight.setVisibility(View.INVISIBLE);
                mTv2.setVisibility(View.INVISIBLE);
                if (null != offlinePayEntity) {
                    mOrder_id = offlinePayEntity.order_id;
                    setOfflineData(offlinePayEntity);
                }
                return;
            }
            // With a bundle present, the submit result is read again from the Intent under the
            // same key the injector uses, replacing the injected value.
            submitResultEntity = getIntent().getParcelableExtra("submitResultEntity");
            mOrder_id = submitResultEntity.getOrder_id();
            goods_price = submitResultEntity.getGoods_price();
            dispatch_price = submitResultEntity.getDispatch_price();
            total_price = submitResultEntity.getTotal_price();
            // When money is null, goods_sugar is shown as the amount to pay instead, as above.
            if (null == submitResultEntity.getMoney()) {
                money = submitResultEntity.getGoods_sugar();
            } else {
                money = submitResultEntity.getMoney();
            }
            coin_description = "使用了" + App.model.getCoin_name() + submitResultEntity.getCoin() + ",抵扣 ￥" + submitResultEntity.getCoin_money();
        }

        mTvFreight.setText(dispatch_price);
        // An is_one of "1" shows the coin count in tv_user_yuandou in place of the description.
        // Any other value, including empty or null, shows coin_description.
        if (null != submitResultEntity && !TextUtils.isEmpty(submitResultEntity.getIs_one()) && "1".equals(submitResultEntity.getIs_one())) {
            tv_user_yuandou.setText(submitResultEntity.getCoin() + "");
            tv_user_yuandou.setVisibility(View.VISIBLE);
            mTvSjyDescription.setVisibility(View.INVISIBLE);
        } else {
            tv_user_yuandou.setVisibility(View.INVISIBLE);
            mTvSjyDescription.setVisibility(View.VISIBLE);
            mTvSjyDescription.setText(coin_description);
        }
        // order_goods_type picks the visible rows among the four. "9" shows only ll_spq, "10" only
        // ll_gouwuquan and "8" only ll_top. "99" or any other non-empty value shows ll_top and
        // ll_yue. Empty or null shows ll_top and leaves ll_gouwuquan as it was.
        if ("9".equals(submitResultEntity.getOrder_goods_type())) {
            ll_top.setVisibility(View.GONE);
            ll_spq.setVisibility(View.VISIBLE);
            ll_yue.setVisibility(View.GONE);
            ll_gouwuquan.setVisibility(View.GONE);
        } else if ("10".equals(submitResultEntity.getOrder_goods_type())) {
            ll_top.setVisibility(View.GONE);
            ll_spq.setVisibility(View.GONE);
            ll_yue.setVisibility(View.GONE);
            ll_gouwuquan.setVisibility(View.VISIBLE);
        } else if ("8".equals(submitResultEntity.getOrder_goods_type())) {
            ll_top.setVisibility(View.VISIBLE);
            ll_spq.setVisibility(View.GONE);
            ll_yue.setVisibility(View.GONE);
            ll_gouwuquan.setVisibility(View.GONE);
        } else if ("99".equals(submitResultEntity.getOrder_goods_type())) {
            ll_top.setVisibility(View.VISIBLE);
            ll_spq.setVisibility(View.GONE);
            ll_yue.setVisibility(View.VISIBLE);
            ll_gouwuquan.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(submitResultEntity.getOrder_goods_type())) {
            ll_top.setVisibility(View.VISIBLE);
            ll_spq.setVisibility(View.GONE);
            ll_yue.setVisibility(View.VISIBLE);
            ll_gouwuquan.setVisibility(View.GONE);
        } else {
            ll_top.setVisibility(View.VISIBLE);
            ll_spq.setVisibility(View.GONE);
            ll_yue.setVisibility(View.GONE);
        }

        // money_pay_switch has the final say on ll_yue: "1" shows it for every goods type, and any
        // other value hides it, overriding the choice made above.
        if ("1".equals(submitResultEntity.getMoney_pay_switch())) {//开启余额支付
            ll_yue.setVisibility(View.VISIBLE);
            if ("99".equals(submitResultEntity.getOrder_goods_type())) {
                ll_yue.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(submitResultEntity.getOrder_goods_type())) {
                ll_yue.setVisibility(View.VISIBLE);
            }
        } else {
            ll_yue.setVisibility(View.GONE);
        }

        // A non-empty deduction shows the deduction row and puts the deduction text in
        // tv_user_yuandou, overriding the count or visibility set from is_one.
        if (null != submitResultEntity && null != submitResultEntity.getDeduction() && !TextUtils.isEmpty(submitResultEntity.getDeduction())) {
            ll_dikou.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            tv_user_yuandou.setVisibility(View.VISIBLE);
            tv_user_yuandou.setText(submitResultEntity.getDeduction());
        } else {
            ll_dikou.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }


        mTvOrderTotalPrice.setText(total_price);
        mTvTotalPrice.setText(goods_price);
        mTvPaymentPrice.setText(money);

        // A zero payable amount, written as "0" or "0.00", disables the method boxes and hides the
        // method card. Another format such as "0.0" is not caught, and a null money with no
        // goods_sugar throws here.
        if (money.equals("0") || money.equals("0.00")) {
            setEnable(false);
            ll_pay_type.setVisibility(View.GONE);
        }

    }

    @Override
    public void paymentData(PaymentEntity paymentEntity) {

        mPaymentEntity = paymentEntity;
        // Saved before the switch, so it is stored even when a third-party payment follows.
        SPUtils.getInstance().put("order_sn", paymentEntity.getOrder_sn());
        switch (paymentEntity.getNeed_pay()) {
            case 0:
                ARouter.getInstance().build("/mall/mallPaymentResultActivity").withString("pay_description", paymentEntity.getStr())
                        .withInt("pay_status", 1).navigation();
                finish();
                break;
            case 1:
                if (paymentEntity.getPay_type() == 2) {
                    // Only the status "9000" posts a message to mHander and closes the screen. Any
                    // other status just shows a toast and keeps the screen open for another try.
                    AliPayHelper.getInstance().pay(mActivity, paymentEntity.getAlipay(), new AliPayHelper.AliPayCallback() {
                        @Override
                        public void result(PayResult payResult) {
                            String resultStatus = payResult.getResultStatus();
                            // resultStatus 为 "9000" 代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                ToastUtils.showShort("支付成功");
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
                    // Nothing here handles the WeChat outcome. The screen closes on a "paySuccess"
                    // broadcast or through the title bar.
                    WxPayHelper.getInstance().pay(mActivity, paymentEntity.getWx());
                }
                break;
        }
    }

    @Override
    public void paymentDataRZ(PaymentEntity paymentEntity) {

    }

    /**
     * The no-argument Handler binds to the thread that builds the activity, so handleMessage runs
     * there even if the Alipay callback arrives on another thread. The message is still handled
     * after finish(), since the Handler is not tied to the activity's lifecycle.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String resultStatus = (String) msg.obj;
            if ("9000".equals(resultStatus)) {
                // Uses the order_sn saved by paymentData and whatever payment_type is current when
                // the message is handled.
                mPresenter.resultCheck(mPaymentEntity.getOrder_sn(), payment_type);
            }
        }
    };

    @Override
    public void paySuccess(String str) {
        ARouter.getInstance().build("/mall/mallPaymentResultActivity").withString("pay_description", str)
                .withInt("pay_status", 1).navigation();
    }

    @Override
    public void payFail(String str) {
        ARouter.getInstance().build("/mall/mallPaymentResultActivity").withString("pay_description", str)
                .withInt("pay_status", 0).navigation();
    }

    @Override
    public void getMoney(String money) {

    }


    /**
     * 是否可点击
     */
    private void setEnable(boolean b) {
        mCbWeixin.setEnabled(b);
        mCbAlipay.setEnabled(b);
    }

    /**
     * 填充线下订单数据
     */
    private void setOfflineData(OrderOfflinePayEntity data) {
        mTvFreight.setVisibility(View.INVISIBLE);
        mTv2.setVisibility(View.INVISIBLE);
        ll_spq.setVisibility(View.GONE);

        if ("1".equals(data.getMoney_pay_switch())) {//开启余额支付
            ll_yue.setVisibility(View.VISIBLE);
        } else {
            ll_yue.setVisibility(View.GONE);
        }

        if (null != data && null != data.getDeduction() && !TextUtils.isEmpty(data.getDeduction())) {
            ll_dikou.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            tv_user_yuandou.setVisibility(View.VISIBLE);
            tv_user_yuandou.setText(data.getDeduction());
        } else {
            ll_dikou.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
        mTvOrderTotalPrice.setText(data.getTotal_price());
        mTvTotalPrice.setText(data.getGoods_price());
        mTvPaymentPrice.setText(data.getMoney());

        // getMoney must not be null here, or equals throws. Only "0" and "0.00" count as zero.
        if (data.getMoney().equals("0") || data.getMoney().equals("0.00")) {
            setEnable(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                //确认支付
                mPresenter.getReadyPay(mOrder_id, payment_type);
                break;
        }
    }
}
