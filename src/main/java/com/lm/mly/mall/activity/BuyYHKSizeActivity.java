/*
 * Screen for buying a number of uses: it loads the balance, unit price and note through the
 * presenter, then lets the user enter a count and choose one of three payment methods. It asks the
 * presenter to create an order. When the order comes back, the order number is saved and the
 * Alipay or WeChat helper is launched. A receiver for the paySuccess broadcast closes the screen;
 * it is registered in initWidget and removed in onDestroy.
 */
package com.lm.mly.mall.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.mly.R;
import com.lm.mly.bean.BuySizeBean;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.util.utilcode.util.SPUtils;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mall.entity.PaymentEntity;
import com.lm.mly.mall.mvp.contract.BuyYHKSizeContract;
import com.lm.mly.mall.mvp.presenter.BuySizePresenter;
import com.lm.mly.pay.alipay.AliPayHelper;
import com.lm.mly.pay.alipay.PayResult;
import com.lm.mly.pay.wxpay.WxPayHelper;
import com.lm.mly.titlebar.widget.CommonTitleBar;

/**
 * @description: 优惠卡购买调用接口
 */
public class BuyYHKSizeActivity extends BaseMvpAcitivity<BuyYHKSizeContract.View, BuyYHKSizeContract.Presenter> implements BuyYHKSizeContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;


    @BindView(R.id.tv_sy_size)
    TextView tv_sy_size;
    @BindView(R.id.tv_danjia)
    TextView tv_danjia;
    @BindView(R.id.et_size)
    EditText et_size;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.cb_weixin)
    CheckBox mCbWeixin;
    @BindView(R.id.iv_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox mCbAlipay;
    @BindView(R.id.cb_card)
    CheckBox mCbCard;
    /**
     * Payment method sent with the order: 1 for the cb_weixin box, 2 for cb_alipay and 3 for
     * cb_card, kept in step with whichever box was last tapped.
     */
    private int payment_type = 1;


    SettingBroadcastReceiver settingBroadcastReceiver;
    @Override
    public int getContentId() {
        return R.layout.activity_buy_yhk_size;
    }

    @Override
    protected void initWidget() {
        mTitleBar.setListener((v, action, extra) -> finish());

        // Starts on method 1 with its box checked so the field and the UI agree before any tap.
        payment_type = 1;
        mCbWeixin.setChecked(true);
        // The three click listeners make the boxes act as a radio group: each sets its code,
        // unchecks the other two and re-checks itself, since a tap on an already checked CheckBox
        // would otherwise clear it.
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

        // Registered here and unregistered in onDestroy; the pair must stay matched, because
        // unregistering a receiver that was never registered throws.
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

    @Override
    protected void processLogic() {
        // Fetches the balance, price and note; the answer arrives in getData.
        mPresenter.getBuyMess();
    }


    @OnClick({R.id.tv_pay})
    public void toPay() {
        String s = et_size.getText().toString().trim();
        // Rejects empty input and counts of zero or below before any request; for example '0'
        // shows the toast, while '3' is sent as the text '3' with the current payment_type.
        if (TextUtils.isEmpty(s) || Integer.valueOf(s) <= 0) {
            ToastUtils.showShort("请输入充值次数");
            return;
        }
        mPresenter.updateSize(s, payment_type);

    }

    /**
     * Fills the three labels from the bean, adding 次 to the remaining count and 元 to the unit
     * price, so 5 and 9.9 show as 5次 and 9.9元.
     */
    @Override
    public void getData(BuySizeBean buySizeBean) {

        tv_sy_size.setText((buySizeBean.getBe_num())+"次");
        tv_danjia.setText(buySizeBean.getPrice() + "元");
        tv_hint.setText(buySizeBean.getNote());
    }

    @Override
    public void updateSizeSuccess(PaymentEntity paymentEntity) {

        // The order number is saved before paying, so it is already stored when payment finishes
        // on either path.
        SPUtils.getInstance().put("order_sn",paymentEntity.getOrder_sn());
        // Only pay_type 2 goes to Alipay; every other value, including 3, goes to WeChat.
        if (paymentEntity.getPay_type()==2){
            AliPayHelper.getInstance().pay(mActivity, paymentEntity.getAlipay(), new AliPayHelper.AliPayCallback() {
                @Override
                public void result(PayResult mPayResult) {
                    // Only the result status string 9000 counts as success and closes the screen;
                    // any other status keeps it open for another try.
                    if (TextUtils.equals(mPayResult.getResultStatus(), "9000")) {
                        ToastUtils.showShort("支付成功");
                        finish();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            });
        }else {
            // This call takes no callback, so after a WeChat payment the screen closes through the
            // paySuccess receiver or the title bar.
            WxPayHelper.getInstance().pay(mActivity, paymentEntity.getWx());
        }


    }


    @Override
    public BuyYHKSizeContract.Presenter createPresenter() {
        return new BuySizePresenter();
    }

    @Override
    public BuyYHKSizeContract.View createView() {
        return this;
    }

    /**
     * Closes the screen on any paySuccess broadcast, without reading the intent.
     */
    class SettingBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }

    }
}
