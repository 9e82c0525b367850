/*
 * Top-up screen that loads the minimum amount and a note from its presenter, lets the user pick
 * one of three payment methods and submits the amount. The presenter answers through getData,
 * which sets the minimum, and later paymentData, which starts either an Alipay or a WeChat
 * payment. The method choice lives in payment_type, and the three checkbox listeners keep it
 * consistent with the checkboxes. minMoney stays 0 until getData arrives, so before then only an
 * empty amount is blocked.
 */
package com.lm.mly.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.mly.R;
import com.lm.mly.bean.ChongZhiMessBean;
import com.lm.mly.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.mly.component_base.util.utilcode.util.SPUtils;
import com.lm.mly.component_base.util.utilcode.util.ToastUtils;
import com.lm.mly.mall.entity.PaymentEntity;
import com.lm.mly.mall.mvp.contract.ChongZhiContract;
import com.lm.mly.mall.mvp.presenter.ChongZhiPresenter;
import com.lm.mly.pay.alipay.AliPayHelper;
import com.lm.mly.pay.alipay.PayResult;
import com.lm.mly.pay.wxpay.WxPayHelper;
import com.lm.mly.titlebar.widget.CommonTitleBar;

@Route(path = "/mine/chongZhiActivity")
public class ChongZhiActivity extends BaseMvpAcitivity<ChongZhiContract.View, ChongZhiContract.Presenter> implements ChongZhiContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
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
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * Set to 1, 2 or 3 by the WeChat, Alipay and card checkboxes. It is sent to the presenter as a
     * string.
     */
    private int payment_type = 0;
    double minMoney = 0;

    @Override
    public int getContentId() {
        return R.layout.activity_chongzhi;
    }

    @Override
    protected void initWidget() {
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        // WeChat is the default choice, so the field and its checkbox are set together here.
        payment_type = 1;
        mCbWeixin.setChecked(true);
        // A CheckBox toggles itself before this listener runs, so setChecked(true) keeps a
        // re-clicked box checked. Unchecking the other two makes the choice exclusive.
        mCbWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment_type = 1;
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(false);
                mCbWeixin.setChecked(true);
            }
        });
        mCbAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment_type = 2;
                mCbWeixin.setChecked(false);
                mCbCard.setChecked(false);
                mCbAlipay.setChecked(true);
            }
        });
        mCbCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payment_type = 3;
                mCbWeixin.setChecked(false);
                mCbAlipay.setChecked(false);
                mCbCard.setChecked(true);
            }
        });
    }

    @OnClick(R.id.tv_pay)
    public void toPay() {
        // An empty amount, an amount below minMoney and text that is not a number show the same
        // toast.
        if (TextUtils.isEmpty(et_money.getText().toString().trim())) {
            ToastUtils.showShort("请至少充值" + minMoney + "元");
        } else if (parseMoney(et_money.getText().toString().trim()) < minMoney) {
            ToastUtils.showShort("请至少充值" + minMoney + "元");
        } else {
            // The trimmed text is sent, not the parsed double, so the presenter receives exactly
            // what passed the checks.
            mPresenter.sendPayMess(et_money.getText().toString().trim(), payment_type + "");
        }
    }

    private double parseMoney(String text) {
        try {
            // Example: "12.5" gives 12.5. Double.valueOf also accepts forms such as "1e2", giving
            // 100.
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            // Negative infinity is below any minMoney, so unparsable text falls into the
            // below-minimum branch of toPay.
            return Double.NEGATIVE_INFINITY;
        }
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    @Override
    public ChongZhiContract.Presenter createPresenter() {
        return new ChongZhiPresenter();
    }

    @Override
    public ChongZhiContract.View createView() {
        return this;
    }

    @Override
    public void getData(ChongZhiMessBean bean) {
        // The minimum is also put into the field as its starting amount. This text then passes the
        // check in toPay unchanged.
        et_money.setText(bean.getRecharge_min());
        minMoney = Double.valueOf(bean.getRecharge_min());
        tv_hint.setText(bean.getNote());
    }

    @Override
    public void paymentData(PaymentEntity paymentEntity) {
        // The order number is saved before either payment branch runs.
        SPUtils.getInstance().put("order_sn", paymentEntity.getOrder_sn());
        // The branch follows the pay_type returned by the server, not the local payment_type. Only
        // 2 takes the Alipay path, and any other value takes the WeChat path.
        if (paymentEntity.getPay_type() == 2) {
//            支付宝支付
            AliPayHelper.getInstance().pay(mActivity, paymentEntity.getAlipay(), new AliPayHelper.AliPayCallback() {
                @Override
                public void result(PayResult payResult) {
                    String resultStatus = payResult.getResultStatus();
                    // Only result status "9000" counts as success. Any other status shows the
                    // failure toast and leaves the screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
//                        支付成功
                        ToastUtils.showShort("支付成功");
                        // On success the result screen is opened with pay_status 1 and this screen
                        // closes.
                        ARouter.getInstance()
                                .build("/mall/mallPaymentResultActivity")
                                .withString("pay_description", paymentEntity.getStr())
                                .withInt("pay_status", 1)
                                .navigation();
                        finish();
                    } else {
//                        支付失败
                        ToastUtils.showShort("支付失败");
                    }
                }
            });
        } else {
//            微信支付
            WxPayHelper.getInstance().pay(mActivity, paymentEntity.getWx());
            // The WeChat branch closes the screen right after starting the payment. It does not
            // wait for a result here.
            finish();
        }
    }
}
